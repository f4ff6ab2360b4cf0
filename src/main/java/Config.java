/*
 * Loads layout sizes, colors and caps from config/config.csv into static fields that other classes
 * read through static getters. Create must run before any getter is used: until then each int
 * reads 0 and each Color null. Each line is split on commas, the first field picks the setting and
 * the second gives its value, decimal for sizes and caps and hexadecimal RGB for colors. Unknown
 * keys are ignored, and a repeated key keeps the value from its last line.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class Config {
	// クラス共通の設定
	static int jobLineMarginX;
	static int jobLineMarginY;
	static int jobLineHeadHeight;
	static int jobLineDataHeight;
	static int skillPanelWidth;
	static int jobPanelWidth;
	static int restSpPanelWidth;
	static int totalSpPanelWidth;
	static int fontSize;
	/**
	 * Every color is built with new Color(int), so only the low 24 bits count and the color is
	 * fully opaque.
	 */
	static Color simulatorWindowColor;

	// 各部分の設定
	// JobTreeSkillLinePanel
	static int skillLinePanelLeftWidth;
	static int skillLinePanelCenterWidth;
	static int skillLinePanelRightWidth;
	static int skillLinePanelHeight;

	static int levelCap;
	/**
	 * Upper bound on one skill name's SP summed over all jobs, checked by CharacterData.spCalc;
	 * left at 0 it blocks every increase.
	 */
	static int skillLevelCap;

	// 非フォーカス時のスキルパネルヘッド・データ部の色
	static Color skillPanelNonactiveHeadColor;
	static Color skillPanelNonactiveDataColor;
	// フォーカス時のスキルパネルヘッド・データ部の色
	static Color skillPanelActiveHeadColor;
	static Color skillPanelActiveDataColor;
	// 同一ラベル時のスキルパネルヘッド・データ部の色
	static Color skillPanelSameHeadColor;
	static Color skillPanelSameDataColor;

	// 非フォーカス時のジョブパネルヘッド・データ部の色
	static Color jobPanelNonactiveHeadColor;
	static Color jobPanelNonactiveDataColor;
	// フォーカス時のジョブパネルヘッド・データ部の色
	static Color jobPanelActiveHeadColor;
	static Color jobPanelActiveDataColor;
	// 同一ラベル時のジョブパネルヘッド・データ部の色
	static Color jobPanelSameHeadColor;
	static Color jobPanelSameDataColor;

	// 非フォーカス時のトータルスキルポイントパネルヘッド・データ部の色
	static Color totalSpPanelNonactiveHeadColor;
	static Color totalSpPanelNonactiveDataColor;
	// フォーカス時のトータルスキルポイントパネルヘッド・データ部の色
	static Color totalSpPanelActiveHeadColor;
	static Color totalSpPanelActiveDataColor;
	// 同一ラベル時のトータルスキルポイントパネルヘッド・データ部の色
	static Color totalSpPanelSameHeadColor;
	static Color totalSpPanelSameDataColor;

	// 非フォーカス時の再取得スキルポイントパネルヘッド・データ部の色
	static Color restSpPanelNonactiveHeadColor;
	static Color restSpPanelNonactiveDataColor;
	// フォーカス時の再取得スキルポイントパネルヘッド・データ部の色
	static Color restSpPanelActiveHeadColor;
	static Color restSpPanelActiveDataColor;
	// 同一ラベル時の再取得スキルポイントパネルヘッド・データ部の色
	static Color restSpPanelSameHeadColor;
	static Color restSpPanelSameDataColor;

	// SavePanel
	static int savePanelHeight;
	static int savePanelCmbSaveWidth;
	static int savePanelBtnWidth;
	static int savePanelBtnMargin;

	/**
	 * Each call re-reads the file and overwrites only the keys it finds; other fields keep their
	 * earlier values.
	 */
	public static void Create() {
		//設定ファイルを開く
		File file = new File("config/config.csv");

		// Any failure is printed, and reading stops at that line: a missing file, a non-numeric
		// value, or a known key with no second field. Settings on later lines then keep their
		// prior values, which are 0 or null on the first load.
		try (FileInputStream fis  = new FileInputStream(file))
		{
			//設定ファイルを読み込む
			InputStreamReader isr = new InputStreamReader(fis);
			// No charset is given, so the platform default decodes the file.
			BufferedReader br = new BufferedReader(isr);

			String line;

	        //ファイルを読み込んでいく
	        while ((line = br.readLine()) != null) {

			    //csvから抽出した値を","で区切る
			    //区切った値の数も分かるようになる
			    String csv[] = line.split(",", -1);

			    // Keys must match exactly, including case; a blank line or an unknown key falls
			    // through the switch with no effect.
			    switch(csv[0]){
			    case "jobLineMarginX":
			    	// Decimal parse with no trimming, so " 10" throws NumberFormatException.
			    	jobLineMarginX = Integer.parseInt(csv[1]);
			    	break;
			    case "jobLineMarginY":
			    	jobLineMarginY = Integer.parseInt(csv[1]);
			    	break;
			    case "jobLineDataHeight":
			    	jobLineDataHeight = Integer.parseInt(csv[1]);
			    	break;
			    case "jobLineHeadHeight":
			    	jobLineHeadHeight = Integer.parseInt(csv[1]);
			    	break;
			    case "skillPanelWidth":
			    	skillPanelWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "jobPanelWidth":
			    	jobPanelWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "restSpPanelWidth":
			    	restSpPanelWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "totalSpPanelWidth":
			    	totalSpPanelWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "fontSize":
			    	fontSize = Integer.parseInt(csv[1]);
			    	break;
			    case "simulatorWindowColor":
			    	// For example, "FF8000" parses to 0xFF8000, which is red 255, green 128, blue
			    	// 0. A leading "#" or "0x" throws, and so does an eight-digit value above
			    	// 7FFFFFFF, because it overflows int.
			    	simulatorWindowColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "skillPanelNonactiveHeadColor":
			    	skillPanelNonactiveHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "skillPanelNonactiveDataColor":
			    	skillPanelNonactiveDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "skillPanelActiveHeadColor":
			    	skillPanelActiveHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	// Each Nonactive, Active and Same variant is a separate key; one that is
			    	// missing stays null even if its siblings load.
			    	break;
			    case "skillPanelActiveDataColor":
			    	skillPanelActiveDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "skillPanelSameHeadColor":
			    	skillPanelSameHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "skillPanelSameDataColor":
			    	skillPanelSameDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "jobPanelNonactiveHeadColor":
			    	jobPanelNonactiveHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "jobPanelNonactiveDataColor":
			    	jobPanelNonactiveDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "jobPanelActiveHeadColor":
			    	jobPanelActiveHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "jobPanelActiveDataColor":
			    	jobPanelActiveDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "jobPanelSameHeadColor":
			    	jobPanelSameHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "jobPanelSameDataColor":
			    	jobPanelSameDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "totalSpPanelNonactiveHeadColor":
			    	totalSpPanelNonactiveHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "totalSpPanelNonactiveDataColor":
			    	totalSpPanelNonactiveDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "totalSpPanelActiveHeadColor":
			    	totalSpPanelActiveHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "totalSpPanelActiveDataColor":
			    	totalSpPanelActiveDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "totalSpPanelSameHeadColor":
			    	totalSpPanelSameHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "totalSpPanelSameDataColor":
			    	totalSpPanelSameDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "restSpPanelNonactiveHeadColor":
			    	restSpPanelNonactiveHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "restSpPanelNonactiveDataColor":
			    	restSpPanelNonactiveDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "restSpPanelActiveHeadColor":
			    	restSpPanelActiveHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "restSpPanelActiveDataColor":
			    	restSpPanelActiveDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "restSpPanelSameHeadColor":
			    	restSpPanelSameHeadColor = new Color(Integer.parseInt(csv[1],16));
			    	break;
			    case "restSpPanelSameDataColor":
			    	restSpPanelSameDataColor = new Color(Integer.parseInt(csv[1],16));
			    	break;

			    case "skillLinePanelLeftWidth":
			    	skillLinePanelLeftWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "skillLinePanelCenterWidth":
			    	skillLinePanelCenterWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "skillLinePanelRightWidth":
			    	skillLinePanelRightWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "skillLinePanelHeight":
			    	skillLinePanelHeight = Integer.parseInt(csv[1]);
			    	break;

			    // Caps are decimal. A skillLevelCap of 0 makes spCalc accept only changes that
			    // leave a skill's total at exactly 0.
			    case "levelCap":
			    	levelCap = Integer.parseInt(csv[1]);
			    	break;
			    case "skillLevelCap":
			    	skillLevelCap = Integer.parseInt(csv[1]);
			    	break;

			    case "savePanelHeight":
			    	savePanelHeight = Integer.parseInt(csv[1]);
			    	break;
			    case "savePanelCmbSaveWidth":
			    	savePanelCmbSaveWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "savePanelBtnWidth":
			    	savePanelBtnWidth = Integer.parseInt(csv[1]);
			    	break;
			    case "savePanelBtnMargin":
			    	// Last case, so control leaves the switch here without a break.
			    	savePanelBtnMargin = Integer.parseInt(csv[1]);
				}
			}

			//リソース開放
			br.close();
		}
		catch (Exception e)
		{
		    // Create returns normally, so callers cannot tell a partial load from a full one.
		    e.printStackTrace();
		}
	}
	// クラス共通項目
	public static int getJobLineMarginX() {return jobLineMarginX;}
	public static int getJobLineMarginY() {return jobLineMarginY;}
	public static int getJobLineHeadHeight() {return jobLineHeadHeight;}
	public static int getJobLineDataHeight() {return jobLineDataHeight;}
	public static int getSkillPanelWidth() {return skillPanelWidth;}
	public static int getJobPanelWidth() {return jobPanelWidth;}
	public static int getRestSpPanelWidth() {return restSpPanelWidth;}
	public static int getTotalSpPanelWidth() {return totalSpPanelWidth;}
	public static int getFontSize() {return fontSize;}
	/**
	 * Null until a simulatorWindowColor line has loaded.
	 */
	public static Color getSimulatorWindowColor(){return simulatorWindowColor;}

	// 各部分
	public static int getSkillLinePanelLeftWidth() {return skillLinePanelLeftWidth;}
	public static int getSkillLinePanelCenterWidth() {return skillLinePanelCenterWidth;}
	public static int getSkillLinePanelRightWidth() {return skillLinePanelRightWidth;}
	public static int getSkillLinePanelHeight() {return skillLinePanelHeight;}

	public static int getLevelCap() {return levelCap;}
	public static int getSkillLevelCap() {return skillLevelCap;}

	// 色
	public static Color getSkillPanelNonactiveHeadColor(){return skillPanelNonactiveHeadColor;}
	public static Color getSkillPanelNonactiveDataColor(){return skillPanelNonactiveDataColor;}
	public static Color getSkillPanelActiveHeadColor(){return skillPanelActiveHeadColor;}
	public static Color getSkillPanelActiveDataColor(){return skillPanelActiveDataColor;}
	public static Color getSkillPanelSameHeadColor(){return skillPanelSameHeadColor;}
	public static Color getSkillPanelSameDataColor(){return skillPanelSameDataColor;}
	public static Color getJobPanelNonactiveHeadColor(){return jobPanelNonactiveHeadColor;}
	public static Color getJobPanelNonactiveDataColor(){return jobPanelNonactiveDataColor;}
	public static Color getJobPanelActiveHeadColor(){return jobPanelActiveHeadColor;}
	public static Color getJobPanelActiveDataColor(){return jobPanelActiveDataColor;}
	public static Color getJobPanelSameHeadColor(){return jobPanelSameHeadColor;}
	public static Color getJobPanelSameDataColor(){return jobPanelSameDataColor;}
	public static Color getTotalSpPanelNonactiveHeadColor(){return totalSpPanelNonactiveHeadColor;}
	public static Color getTotalSpPanelNonactiveDataColor(){return totalSpPanelNonactiveDataColor;}
	public static Color getTotalSpPanelActiveHeadColor(){return totalSpPanelActiveHeadColor;}
	public static Color getTotalSpPanelActiveDataColor(){return totalSpPanelActiveDataColor;}
	public static Color getTotalSpPanelSameHeadColor(){return totalSpPanelSameHeadColor;}
	public static Color getTotalSpPanelSameDataColor(){return totalSpPanelSameDataColor;}
	public static Color getRestSpPanelNonactiveHeadColor(){return restSpPanelNonactiveHeadColor;}
	public static Color getRestSpPanelNonactiveDataColor(){return restSpPanelNonactiveDataColor;}
	public static Color getRestSpPanelActiveHeadColor(){return restSpPanelActiveHeadColor;}
	public static Color getRestSpPanelActiveDataColor(){return restSpPanelActiveDataColor;}
	public static Color getRestSpPanelSameHeadColor(){return restSpPanelSameHeadColor;}
	public static Color getRestSpPanelSameDataColor(){return restSpPanelSameDataColor;}

	// SavePanel
	public static int getSavePanelHeight(){return savePanelHeight;}
	public static int getSavePanelCmbSaveWidth(){return savePanelCmbSaveWidth;}
	public static int getSavePanelBtnWidth(){return savePanelBtnWidth;}
	public static int getSavePanelBtnMargin(){return savePanelBtnMargin;}
}
