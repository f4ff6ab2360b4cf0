/**
 * Holds one row of a skill's detail: required SP, name, type, MP and effect, all set once in the
 * constructor and read through getters or printed by println.
 */
class SkillDetail{
    // SP
    int sp;
    // スキル名
    String name;
    // タイプ
    String type;
    // MP
    int mp;
    // スキル効果
    String effect;

    // コンストラクタ。
    SkillDetail(int sp, String name, String type, int mp, String effect){
        this.sp = sp;
        this.name = name;
        this.type = type;
        this.mp = mp;
        this.effect = effect;
    }

    // 確認用。
    void println(){
        System.out.println("  " + Integer.toString(sp) + "," + name + "," + type + "," + Integer.toString(mp) + "," + effect);
    }

    public int getSp(){
        return sp;
    }

    public String getName(){
        return name;
    }

    public String getType(){
        return type;
    }

    public int getMp(){
        return mp;
    }

    public String getEffect(){
        return effect;
    }
}
