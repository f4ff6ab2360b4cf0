/*
 * Unit tests that check Job's level and SP arithmetic, the shared skill cap and save-string round
 * trip of CharacterData, and that Config's static fields match config/config.csv. Each test builds
 * its own Job or CharacterData, so the only state shared between tests is the static tables loaded
 * once in load(): Job.lvspData, Config's fields and SkillData.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules under the jobs: Job's level and SP arithmetic, CharacterData's shared cap and save
 * string, and how Config reads config/config.csv.
 */
class RulesTest {
	@BeforeAll
	static void load() {
		Config.Create();
		// The size check keeps SkillData.Create from running again when another test class in the
		// same JVM has already filled the table.
		if (SkillData.getSkillDataSize() == 0) {
			SkillData.Create();
		}
	}

	/**
	 * Five distinct skill names mean each calcLearnSkillSp call below lands in its own slot; slot
	 * 1 is s2, which jobSpNeverGoesBelowZero reads back.
	 */
	static Job job() {
		return new Job(new String[] {"job", "s1", "s2", "s3", "s4", "s5"});
	}

	@Test
	void jobLevelIsTheLowestLevelWhoseTotalSpCoversTheSpSpent() {
		Job job = job();
		// Rows 5 and 6 are consecutive levels; the SP spent goes to one under row 5's total, then
		// exactly its total, then one past it.
		Job.LevelSpData row = Job.lvspData.get(5), next = Job.lvspData.get(6), last = Job.lvspData.get(Job.lvspData.size() - 1);
		job.calcLearnSkillSp("s1", row.getTotalSp() - 1);
		assertEquals(row.getLevel(), job.getLevel());
		assertEquals(1, job.getRestSp());
		job.calcLearnSkillSp("s2", 1);
		assertEquals(row.getLevel(), job.getLevel());
		assertEquals(0, job.getRestSp());
		job.calcLearnSkillSp("s3", 1);
		assertEquals(next.getLevel(), job.getLevel());
		// Spent is now row's total plus one, so rest is next's total minus that.
		assertEquals(next.getTotalSp() - row.getTotalSp() - 1, job.getRestSp());
		// past the last row the level stays at the last one and the rest goes negative
		job.calcLearnSkillSp("s4", last.getTotalSp());
		assertEquals(last.getLevel(), job.getLevel());
		// Spent is row total + 1 + last total, so rest = last total - spent = -row total - 1.
		assertEquals(-row.getTotalSp() - 1, job.getRestSp());
	}

	@Test
	void jobRestSpFollowsTheLevelWithinItsBounds() {
		Job job = job();
		job.calcLearnSkillSp("s1", 3);
		// Rest is always the total of table row level-1 minus the 3 SP spent; calcLevel(1000)
		// clamps to the level cap and uses the last row, and calcLevel(-1000) gives level 0 but
		// still reads row 0.
		job.calcLevel(4);
		assertEquals(Job.lvspData.get(job.getLevel() - 1).getTotalSp() - 3, job.getRestSp());
		job.calcLevel(1000);
		assertEquals(Config.getLevelCap(), job.getLevel());
		assertEquals(Job.lvspData.get(Job.lvspData.size() - 1).getTotalSp() - 3, job.getRestSp());
		job.calcLevel(-1000);
		assertEquals(0, job.getLevel());
		assertEquals(Job.lvspData.get(0).getTotalSp() - 3, job.getRestSp());
		job.setLevel(Config.getLevelCap() + 5);
		assertEquals(Config.getLevelCap(), job.getLevel());
	}

	@Test
	void jobSpNeverGoesBelowZero() {
		Job job = job();
		job.calcLearnSkillSp("s2", 3);
		// Taking 5 from a skill holding 3 floors its SP at 0, and the job total follows.
		job.calcLearnSkillSp("s2", -5);
		assertEquals(0, job.getLearnSkill(1).getSp());
		assertEquals(0, job.getTotalSp());
	}

	// the first skill that two jobs share: {job a, job b, skill}
	static String[] shared(CharacterData c) {
		// The a != b test skips a job against itself; with no shared skill this returns null and
		// the callers fail on s[0].
		for (Job a : c.getJob()) {
			for (Job b : c.getJob()) {
				for (int i = 0; a != b && i < 5; i++) {
					for (int j = 0; j < 5; j++) {
						if (a.getLearnSkill(i).getName().equals(b.getLearnSkill(j).getName())) {
							return new String[] {a.getName(), b.getName(), a.getLearnSkill(i).getName()};
						}
					}
				}
			}
		}
		return null;
	}

	@Test
	void theCapIsCheckedOnTheSkillTotalOverAllJobs() {
		CharacterData c = new CharacterData();
		String[] s = shared(c);
		int cap = Config.getSkillLevelCap();
		// cap-1 from one job plus 1 from the other reach the cap on the skill total; the next +1
		// from either job is refused, so both shares stay as they were.
		c.spCalc(s[0], s[2], cap - 1);
		c.spCalc(s[1], s[2], 1);
		assertEquals(cap, c.getSpFromSkill(s[2]));
		c.spCalc(s[1], s[2], 1);
		c.spCalc(s[0], s[2], 1);
		assertEquals(cap - 1, c.getSpFromJob(s[0], s[2]));
		assertEquals(1, c.getSpFromJob(s[1], s[2]));
		assertEquals(cap, c.getSpFromSkill(s[2]));
	}

	@Test
	void aMinusAtZeroChangesNothing() {
		CharacterData c = new CharacterData();
		String[] s = shared(c);
		// The floor is per job: the first job stays at 0 even while the skill total from the
		// second job is 3.
		c.spCalc(s[0], s[2], -1);
		assertEquals(0, c.getSpFromSkill(s[2]));
		c.spCalc(s[1], s[2], 3);
		c.spCalc(s[0], s[2], -1);
		assertEquals(0, c.getSpFromJob(s[0], s[2]));
		assertEquals(3, c.getSpFromJob(s[1], s[2]));
		assertEquals(3, c.getSpFromSkill(s[2]));
	}

	@Test
	void theSaveStringLoadsBackIntoTheSameData() {
		CharacterData a = new CharacterData();
		String[] s = shared(a);
		a.spCalc(s[0], s[2], 7);
		a.spCalc(s[1], s[2], 2);
		// Raising the third job's level by 5 puts a level as well as SP into the save string.
		a.calcLevel(a.getJob().get(2).getName(), 5);
		CharacterData b = new CharacterData();
		b.loadFromSaveData("save,name," + a.getSaveString());
		assertEquals(a.getSaveString(), b.getSaveString());
		// 7 from one job plus 2 from the other give 9.
		assertEquals(9, b.getSpFromSkill(s[2]));
		assertEquals(a.getJob(s[0]).getTotalSp(), b.getJob(s[0]).getTotalSp());
	}

	@Test
	void everySettingIsReadFromItsLine() throws Exception {
		// Each line is key,value; the key names a static Config field, hence get(null), and a
		// Color is compared as six lowercase hex digits with alpha masked off, e.g. getRGB
		// 0xff336699 gives "336699".
		for (String line : Files.readAllLines(Path.of("config/config.csv"))) {
			String[] kv = line.split(",");
			Object value = Config.class.getDeclaredField(kv[0]).get(null);
			String read = value instanceof Color ? String.format("%06x", ((Color) value).getRGB() & 0xffffff) : value.toString();
			assertEquals(kv[1], read, kv[0]);
		}
	}
}
