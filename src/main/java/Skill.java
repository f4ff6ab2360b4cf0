/**
 * Holds a skill name and an SP amount; setSp replaces the amount, and calcSp adds a positive or
 * negative delta to it.
 */
public class Skill{
    String name;
    int sp;

    // コンストラクタ
    Skill(String name, int sp){
        this.name = name;
        this.sp = sp;
    }

    // SPをセットする
    void setSp(int sp){
        this.sp = sp;
    }

    // SPを加算する
    void calcSp(int sp){
        this.sp += sp;
    }

    // スキルコストの取得
    int getSp(){
        return sp;
    }

    // スキル名をセットする。
    void setName(String name){
        this.name = name;
    }

    // スキル名を取得する。
    String getName(){
        return name;
    }

    public void println(){
        System.out.println("Skill name:" + name + " sp:" + Integer.toString(sp));
    }
}
