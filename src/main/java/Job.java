/*
 * Models one job: a name, a level, five named SP slots, their sum totalSp, and restSp, the gap
 * between a level's cumulative SP and totalSp. A static table from config/levelsp.csv, read by the
 * first constructor, maps levels to cumulative SP, and levels are clamped to its last row.
 * calcLevel() derives level from totalSp, calcSp() derives restSp from level, and both need
 * totalSp recomputed first.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

// ジョブクラス(処理、データ)
public class Job {
	// ジョブの名前
	String name;

	// ジョブレベル
	int level;

	// 総獲得SP
	int totalSp;

	// 再取得SP
	int restSp;

	// ジョブの持つものとして必要な中身
	class LearnSkill{
		// スキル名
		String name;
		// スキル名に入っているSP
		int sp;

		LearnSkill(String name){
			this.name = name;
			sp = 0;
		}

		// SP設定、算出
		public int getSp() {return sp;}
		public void setSp(int sp) {this.sp = sp;}
		public void calcSp(int add) {
			sp += add;
			// Clamped, so removing more than a slot holds just empties it.
			if(sp<0) {sp=0;}
		}
		public String getName() {return name;}
	}

	// 各スキルに割り振ったSP
	LearnSkill[] learnSkill = new LearnSkill[5];

	// レベル当たりの処理
	// 参照するデータ
	class LevelSpData{
		// レベル
		int level;
		// 上がるために必要なスキルポイント
		int getSp;
		// そのレベルまでの総SP
		int totalSp;

		// コンストラクタ
		LevelSpData (int lv, int gs, int ts){
			level = lv;
			getSp = gs;
			totalSp = ts;
		}

		// ゲッター
		public int getLevel() {return level;}
		public int getGetSp() {return getSp;}
		public int getTotalSp() {return totalSp;}
	}

	/**
	 * Shared by every Job. Lookups stop at the first row that passes, so rows must ascend by level
	 * and cumulative SP.
	 */
	static ArrayList<LevelSpData> lvspData = new ArrayList<LevelSpData>();
	static int levelMax;

	// コンストラクタ
	Job(String[] jobList){
		// レベルごとのSPデータは全ジョブ共通なので最初の一回だけ読み込む
		if (lvspData.size() == 0) {
			File file = new File("config/levelsp.csv");
			try (FileInputStream fis  = new FileInputStream(file)) {
				InputStreamReader isr = new InputStreamReader(fis);
				BufferedReader br = new BufferedReader(isr);

				String line;

		        //ファイルを読み込んでいく
				while ((line = br.readLine()) != null) {
					// CSVから分離
					String csv[] = line.split(",", -1);

					// 分離した文字列を分解
					int lvl = Integer.parseInt(csv[0]);
					int gs = Integer.parseInt(csv[1]);
					int ts = Integer.parseInt(csv[2]);

					// 階層データ作成
					LevelSpData lsd = new LevelSpData(lvl, gs, ts);

					// リストに追加
					lvspData.add(lsd);
				}

				// リソース開放
				br.close();
			} catch (Exception e) {
				// After a failed read the table is empty, the levelMax lookup calls get(-1) and
				// throws, and the constructor fails.
				e.printStackTrace();
			}

			// 最大レベルを取得
			levelMax = lvspData.get(lvspData.size()-1).getLevel();
		}
		// ジョブ名
		name = jobList[0];

		// ジョブレベルの初期値は1
		level = 1;

		// 各スキルの名前をセット
		for (int i = 0; i < 5; i++) {
			// jobList needs the name plus five skill names; fewer fields throw
			// ArrayIndexOutOfBoundsException.
			learnSkill[i] = new LearnSkill(jobList[1 + i]);
		}

		//　トータルSPの算出
		calcTotalSp();

		// 算出されたレベルとSPから再取得SPを算出
		calcSp();
	}

	public String getName() {return name;}
	public int getLevel() {return level;}
	public int getTotalSp() {return totalSp;}
	public int getRestSp() {return restSp;}
	public LearnSkill[] getLearnSkill() {return learnSkill;}
	public LearnSkill getLearnSkill(int i) {return learnSkill[i];};

	public void setLevel(int lvl){
		level = lvl;
		if (level > levelMax) {
			level = levelMax;
		}
	}

	// レベル設定、再出力、SP再設定まとめ
	public void calcLevel(int add) {
		level += add;
		if (level > levelMax) {
			level = levelMax;
		}
		// Allows level 0 to pass, unlike the level found by calcLevel().
		if (level < 0) {
			level = 0;
		}
		// レベルが決まれば再取得SPは自動で算出
		calcSp();
	}

	public void setRestSp(int sp){restSp = sp;}

	// トータルSPの算出メソッド
	public void calcTotalSp() {
		int tsp = 0;
		for(int i=0; i<5; i++) {
			tsp += learnSkill[i].getSp();
		}
		totalSp = tsp;
	}

	// スキルポイント更新
	public void calcLearnSkillSp(String s, int add) {
		// スキルポイント変更
		int i = 0;
		for (i = 0; i < 5; i++) {
			if (learnSkill[i].getName().equals(s)) {
				learnSkill[i].calcSp(add);
				break;
			}
		}
		//　トータルSP再算出
		calcTotalSp();
		// 再算出したトータルSPとレベルの相性を調整
		calcLevel();
	}

	// トータルSPからレベルを算出
	// トータルSPを読み込んですべて足してレベル、再取得ポイントを出力
	public void calcLevel() {
		int i = 0;
		for(i= 0; i<lvspData.size(); i++) {
			// With rows (1,0,0), (2,10,10), (3,20,30) and totalSp 15, the search stops at level 3
			// with restSp 30-15=15.
			if (lvspData.get(i).getTotalSp() >= totalSp) {
				level = lvspData.get(i).getLevel();
				restSp = lvspData.get(i).getTotalSp() - totalSp;
				break;
			}
		}
		// Beyond the last row's total, level stays at the maximum and restSp goes negative: a
		// total of 35 against 30 gives -5.
		if(i == lvspData.size()) {
			level = lvspData.get(i-1).getLevel();
			restSp = lvspData.get(i-1).getTotalSp() - totalSp;
		}
	}

	// SPを算出ではなくレベルより再取得SPを算出
	public void calcSp() {
		// 現在のレベル以上の最初の階層の総SPからトータルSPを引く
		for(int i = 0; i < lvspData.size(); i++) {
			// If level is above every row, restSp is left unchanged.
			if (lvspData.get(i).getLevel() >= level) {
				restSp = lvspData.get(i).getTotalSp() - totalSp;
				break;
			}
		}
	}

	// レベルを1に戻し、learnSkillのspをゼロにする
	void clear() {
		// totalSp becomes 0, so restSp becomes the level-1 row's cumulative SP.
		level = 1;
		for (int i = 0; i < 5; i++) {
			learnSkill[i].setSp(0);
		}
		calcTotalSp();
		calcSp();
	}
}
