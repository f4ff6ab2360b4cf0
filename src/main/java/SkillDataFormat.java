/*
 * Groups one skill's code, its learn text and its SkillDetail entries, which are kept in the order
 * addSkillDetail receives them, as SkillData.Create fills them.
 */
import java.util.ArrayList;

public class SkillDataFormat {
    String name; // スキルコード。
    String learn; // 習得可能ジョブ。
    ArrayList<SkillDetail> skillDetail = new ArrayList<SkillDetail>(); // スキル詳細。

    // 何もしないメソッド（コンストラクタではない）。
    void SkillDataFormat(){
    }

    // スキルコード用セッター。
    void setName(String name){
        this.name = name;
    }
    // スキルコード用ゲッター。
    String getName(){
        return name;
    }

    // 習得可能用セッター。
    void setLearn(String learn){
        this.learn = learn;
    }
    // 習得可能用ゲッター。
    String getLearn(){
        return learn;
    }

    // スキル習得用セッター。
    void addSkillDetail(SkillDetail skillDetail){
        this.skillDetail.add(skillDetail);
    }
    // スキル習得用ゲッター。
    ArrayList<SkillDetail> getSkillDetail(){
        // Returns the list itself, so changes made by a caller affect this object.
        return skillDetail;
    }
    // スキル名で検索するゲッター。
    SkillDetail getSkillDetail(String skillCode){
        // Finds the first detail with that name; if there is no match, get(size) throws
        // IndexOutOfBoundsException.
        int i = 0;
        while(i < skillDetail.size()){
            if(skillDetail.get(i).getName().equals(skillCode)) break;
            i++;
        }
        return skillDetail.get(i);
    }

    // 確認用。
    void println(){
        System.out.println("スキル:" + name);
        System.out.println("  習得可能:" + learn);
        for (int i = 0; i < skillDetail.size(); i++){
            skillDetail.get(i).println();
        }
    }
}
