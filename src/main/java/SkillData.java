/*
 * Loads skill definitions from config/skill.csv into a static list and looks them up by name or by
 * index. Create must run before the getters are used, and because the list is never cleared, each
 * call appends to whatever is already loaded.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * スキル情報を保持
 */
public class SkillData {
    // スキル情報の登録。
    static ArrayList<SkillDataFormat> skillData = new ArrayList<SkillDataFormat>();

    // スキル情報の読み込み。
    static void Create(){
        // ファイル読み込み
        String csvPass = "config/skill.csv"; // 入力ファイル。
        
        File file = new File(csvPass);
        try(FileInputStream stream = new FileInputStream(file)){
            InputStreamReader in = new InputStreamReader(stream);
            BufferedReader br = new BufferedReader(in);
            String line = null;
            while((line = br.readLine()) != null){
                String[] line_split = line.split(",", -1);
                // スキル情報の開始識別子。
                if(line_split[0].equals("skillStart")){
                    SkillDataFormat tmpSkillData = new SkillDataFormat();
                    boolean isSkill = true;
                    // skillEndまで読み込み。
                    while(isSkill && (line = br.readLine()) != null){
                        line_split = line.split(",", -1);
                        // Keys other than the four handled here are ignored.
                        switch(line_split[0]){
                            case "name":
                                tmpSkillData.setName(line_split[1]);
                                break;
                            case "learn":
                                tmpSkillData.setLearn(line_split[1]);
                                break;
                            case "skillDetail":
                                // スキル詳細
                                int sp = Integer.parseInt(line_split[1]);
                                String name = line_split[2];
                                String type = line_split[3];
                                int mp = Integer.parseInt(line_split[4]);
                                String effect = line_split[5];
                                tmpSkillData.addSkillDetail(new SkillDetail(sp, name, type, mp, effect));
                                break;
                            case "skillEnd":
                                isSkill = false;
                                break;
                        }
                    }
                    // 追加
                    skillData.add(tmpSkillData);
                }
            }
            br.close();
        } catch(Exception e){
            // A missing file, a bad number or a short line ends loading here; skills added before
            // the failure stay in the list.
            e.printStackTrace();
        }
    }

    // 確認用
    static void println(){
        System.out.println("SkillData生成");
        for(int i = 0; i < skillData.size(); i++){
            skillData.get(i).println();
        }
    }

    // スキル情報のスキルコード用ゲッター。
    public static SkillDataFormat getSkillData(String skillCode){
        // Returns the first entry whose name equals skillCode; if none matches, i equals the size
        // and get throws IndexOutOfBoundsException.
        int i = 0;
        while(i < skillData.size()){
            if(skillData.get(i).getName().equals(skillCode)) break;
            i++;
        }
        return skillData.get(i);
    }

    // スキル情報のi番目用ゲッター。
    public static SkillDataFormat getSkillData(int i){
        return skillData.get(i);
    }

    // スキル情報のsize用ゲッター。
    public static int getSkillDataSize(){
        return skillData.size();
    }

}
