/*
 * Holds the character state: one Job per line of config/job.csv, and one Skill per SkillData entry
 * whose sp totals what every job has put into that skill name. Changes are made on the Job objects
 * first, and calcSp then rebuilds the Skill totals from each job's five slots. getSaveString and
 * loadFromSaveData turn the jobs into a comma list and back, in job list order.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

// キャラクターデータクラス
public class CharacterData {
	// ジョブデータ
	ArrayList<Job> job = new ArrayList<Job>();
	/**
	 * Same order as SkillData; each entry's sp is the sum over all jobs, rebuilt by calcSp.
	 */
	ArrayList<Skill> skill = new ArrayList<Skill>();

	CharacterData(){
		//ジョブデータ対応表ファイルを開く
		File file = new File("config/job.csv");
		// A missing file or a line Job rejects is only printed; jobs read before the failure stay
		// in the list.
		try (FileInputStream fis  = new FileInputStream(file)) {
			InputStreamReader isr = new InputStreamReader(fis);
			BufferedReader br = new BufferedReader(isr);

			String line;

			//ファイルを読み込んでいく
			while ((line = br.readLine()) != null) {
				//csvから抽出した値を","で区切る
				//区切った値の数も分かるようになる
				String csv[] = line.split(",", -1);

				// 新しくジョブスキルを作成
				Job newJob = new Job(csv);

				// リストに追加
				job.add(newJob);
			}

			//リソース開放
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 新しくスキルを作成
		for (int i = 0; i < SkillData.getSkillDataSize(); i++) {
			Skill newSkill = new Skill(SkillData.getSkillData(i).getName(), 0);
			// リストに追加
			skill.add(newSkill);
		}
	}

	// ジョブデータゲッター
	public ArrayList<Job> getJob(){
		return job;
	}

	// 指定したジョブのデータを返す(ソートしていないとき)
	public Job getJob(String jobName) {
		// Linear search by name; with no match, index ends at job.size() and the get below throws
		// IndexOutOfBoundsException.
		int index;
		for (index = 0; index < job.size(); index++) {
			if (job.get(index).getName().equals(jobName)) {
				break;
			}
		}
		return job.get(index);
	}

	// 指定したジョブのレベルを増減させるメソッド
	void calcLevel(String name, int lvl) {
		int index;
		for (index = 0; index < job.size(); index++) {
			if (job.get(index).getName().equals(name)) {
				break;
			}
		}
		job.get(index).calcLevel(lvl);
	}

	// スキルを増やすメソッド(クラス側)
	void spCalc(String jobName, String skillName, int sp) {
		int nowSp = getSpFromSkill(skillName);

		// The cap is checked against the cross-job total, not this job's share: with cap 100, a
		// total of 90 and sp +20, the sum is 110 and nothing changes.
		if (nowSp + sp <= Config.getSkillLevelCap() && nowSp + sp>=0) {
			int index;
			for (index = 0; index < job.size(); index++) {
				if (job.get(index).getName().equals(jobName)) {
					break;
				}
			}

			// スキルのspを増やす
			job.get(index).calcLearnSkillSp(skillName, sp);

			// スキルデータを再設定
			calcSp();
		}
	}

	// スキルデータを再設定
	void calcSp() {
		// skillのすべてのspを0にする
		for (int i = 0; i < skill.size(); i++) {
			// Totals are reset so the loop below re-accumulates from the jobs alone.
			skill.get(i).setSp(0);
		}

		// クラスがLearnSkillを持っているのでそこを参照
		for (int i = 0; i < job.size(); i++) {
			for (int j = 0; j < 5; j++) {
				String name = job.get(i).getLearnSkill(j).getName();
				int sp = job.get(i).getLearnSkill(j).getSp();
				// skillリストから該当するものを指定
				for (int k = 0; k < skill.size(); k++) {
					// A slot name shared by several jobs adds into one entry; a name not in the
					// list is skipped.
					if (skill.get(k).getName().equals(name)) {
						skill.get(k).calcSp(sp);
						break;
					}
				}
			}
		}
	}

	// ジョブデータからスキルのspをとってくる(ソートしていないとき)
	int getSpFromJob(String jobName, String skillName) {
		int sp = 0;

		// ジョブを指定
		int l;
		for (l = 0; l < job.size(); l++) {
			if (job.get(l).getName().equals(jobName)) {
				break;
			}
		}

		// With no slot of that name, the result stays 0.
		for (int i = 0; i < 5; i++) {
			// スキル名で比較
			if (job.get(l).getLearnSkill(i).getName().equals(skillName)) {
				sp = job.get(l).getLearnSkill(i).getSp();
				break;
			}
		}
		return sp;
	}

	// ジョブデータからスキルのspをとってくる(ソートしているとき)
	int getSpFromJob(int skillIndex, int jobIndex) {
		int sp = job.get(jobIndex).getLearnSkill(skillIndex).getSp();
		return sp;
	}

	// スキルデータからスキルのspをとってくる
	int getSpFromSkill(String name) {
		int sp = 0;
		for (int i = 0; i < skill.size(); i++) {
			if (skill.get(i).getName().equals(name)) {
				sp = skill.get(i).getSp();
				break;
			}
		}
		return sp;
	}

	// 各ジョブのデータを初期化してスキルデータを再設定するメソッド
	void clear() {
		for (int i = 0; i < job.size(); i++) {
			job.get(i).clear();
		}
		// Every job now has all-zero slots, so every total becomes 0.
		calcSp();
	}

	// セーブデータ文字列の作成
	String getSaveString(){
		// Seven values per job, each followed by a comma: level, five slot SPs, restSp. For
		// example, level 3 with SPs 10,0,0,0,5 and restSp 2 gives "3,10,0,0,0,5,2,".
		String s = "";
		for (int i = 0; i < job.size(); i++) {
			// レベルを追加
			s += Integer.toString(job.get(i).getLevel()) + ",";

			// 5つのスキルのspを追加
			for (int j = 0; j < 5; j++) {
				s += Integer.toString(job.get(i).getLearnSkill(j).getSp()) + ",";
			}

			// restSpを保存
			s += Integer.toString(job.get(i).getRestSp()) + ",";
		}
		return s;
	}

	// セーブデータのロード
	void loadFromSaveData(String saveData) {
		String csv[] = saveData.split(",", -1);
		// Loads only when the first field is "save"; the second field is skipped, so job data
		// starts at field 2.
		if (csv[0].equals("save")) {
			int index = 2;
			// 各ジョブのデータを読み込んでいく
			for (int i = 0; i < job.size(); i++) {
				// 各ジョブのレベル
				job.get(i).setLevel(Integer.parseInt(csv[index]));
				index++;
				// 各スキルのSP
				for (int j = 0; j < 5; j++) {
					// Slots are set directly, so level is not re-derived; restSp is taken as
					// saved.
					job.get(i).getLearnSkill(j).setSp(Integer.parseInt(csv[index]));
					index++;
				}
				// 再取得ポイント
				job.get(i).setRestSp(Integer.parseInt(csv[index]));
				index++;

				// 各ジョブの総獲得ポイントの算出
				job.get(i).calcTotalSp();
			}

			// スキルデータにデータを登録
			calcSp();
		}
	}
}
