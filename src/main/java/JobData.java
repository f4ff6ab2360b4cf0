/*
 * Holds one job's name, level, SP totals and five learnable skill slots, built from a string row
 * whose first entry is the job name and whose next five entries are skill names. A level-to-SP
 * table is read from config/levelsp.csv into a static list that every instance shares. The row
 * before last in that table sets the static level cap that setLevel and calcLevel clamp to. calcSp
 * rebuilds totalSp from the five slots, so it has to run after slot SP changes for getTotalSp to
 * match.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class JobData {
	String name;
	int level;
	int totalSp;
	int restSp;
	
	/**
	 * Fixed at five slots; the constructor and calcSp both loop exactly five times over it.
	 */
	LearnSkill[] learnSkill = new LearnSkill[5];

	/**
	 * Shared by all instances and set only by a constructor run that finds lvspData empty.
	 */
	static int levelMax;
	static ArrayList<LevelSpData> lvspData = new ArrayList<LevelSpData>();
	
//------------------------------------------------------
	//コンストラクタ
	//------------------------------------------------------
	JobData(String[] jobStr){
		//最大レベルの設定
		if(lvspData.size() == 0){
			// Loading is skipped once the list has rows, so later jobs reuse the rows read by the
			// first. Each row needs at least three integer columns: level, SP gained and total SP.
			File file = new File("config/levelsp.csv");
			try(FileInputStream fileinputstream = new FileInputStream(file)){
				InputStreamReader inputstreamreader = new InputStreamReader(fileinputstream);
				BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
				/*CSVファイルの読み込みは一行ずつ行う。*/
				String str = "";
				while ((str = bufferedreader.readLine()) != null) {
					// The -1 limit keeps trailing empty fields; a non-numeric field throws
					// NumberFormatException, which the catch below prints, leaving the rows read
					// so far in the list.
					String[] split = str.split(",", -1);
					int lv = Integer.parseInt(split[0]);
					int getsp = Integer.parseInt(split[1]);
					int totalsp = Integer.parseInt(split[2]);
					LevelSpData lsd = new LevelSpData(lv, getsp, totalsp);
					lvspData.add(lsd);
				}
				bufferedreader.close();
			}
			catch(Exception e){
				e.printStackTrace();
			}
			
			//最後から2行目のレベルを最大レベルとする
			levelMax = lvspData.get(lvspData.size() - 2).getLevel();
		}
		
		
		// jobStr needs at least six entries, and entries 1 to 5 become the skill slot names in
		// order.
		name = jobStr[0];

		for(int i = 0; i < 5; i++){
			learnSkill[i] = new LearnSkill(jobStr[i + 1]);
		}
	}
	
//------------------------------------------------------
	//ゲッター
	//------------------------------------------------------
	public String getName(){
		return name;
	}
	public int getLevel(){
		return level;
	}
	public int getTotalSp(){
		return totalSp;
	}
	public int getRestSp(){
		return restSp;
	}
	public LearnSkill[] getLearnSkill(){
		return learnSkill;
	}
	public LearnSkill getLearnSkill(int index){
		return learnSkill[index];
	}
//------------------------------------------------------
	//セッター
	//------------------------------------------------------
	public void setLevel(int level){
		this.level = level;
		if(this.level > levelMax){
			this.level = levelMax;
		}
	}
	/**
	 * Only the upper end is clamped; e.g. with levelMax 50, level 49 plus 3 becomes 50.
	 */
	public void calcLevel(int i){
		level += i;
		if(level > levelMax){
			level = levelMax;
		}
	}
	public void setRestSp(int restSp){
		this.restSp = restSp;
	}
	/**
	 * Sums the five slots' SP into totalSp; restSp is left as it is.
	 */
	public void calcSp(){
		int sum = 0;
		for(int i = 0; i < 5; i++){
			sum += learnSkill[i].getSp();
		}
		totalSp = sum;
	}

//==================================================
	class Skill{
		String name;
		int sp;
		
		Skill(String name){
			this.name = name;
			this.sp = 0;
		}
		
		public int getSp(){
			return sp;
		}
		public String getName(){
			return name;
		}
	}

	class LearnSkill{
		String name;
		int sp;
		
		LearnSkill(String name){
			this.name = name;
			this.sp = 0;
		}
		
		public int getSp(){
			return sp;
		}
		public String getName(){
			return name;
		}
	}

	/**
	 * One row of config/levelsp.csv: a level, the SP gained at it and the running SP total.
	 */
	class LevelSpData{
		int level;
		int getSp;
		int totalSp;
		
		LevelSpData(int level, int getsp, int totalsp){
			this.level = level;
			this.getSp = getsp;
			this.totalSp = totalsp;
		}
		
		public int getLevel(){
			return level;
		}
		public int getGetSp(){
			return getSp;
		}
		public int getTotalSp(){
			return totalSp;
		}
	}
}
