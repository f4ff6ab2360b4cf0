/*
 * GUI tests that build the whole ParentWindow, drive it by dispatching mouse clicks and calling
 * doClick on the save bar's buttons, then read back panel data, skill-window labels and
 * config/save.csv. Setup copies save.csv, overwrites it with ten "nodata" lines and opens a new
 * window, so the combo box starts with ten empty slots; teardown disposes the window and writes
 * the copied bytes back. press clicks a panel first so it becomes the active one, then its + or -
 * button. shown flattens every line into the field order of a save line and is compared with what
 * Save writes and what Load restores.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The jobs of ../shared/JOBS.md, driven through the listeners that ParentWindow registers. Each
 * test starts from ten empty save slots; config/save.csv is put back as it was afterwards.
 */
class SimulatorJobsTest {
	static final Path SAVE = Path.of("config/save.csv");
	/**
	 * Raw bytes are kept so the file is written back exactly as it was.
	 */
	byte[] saveBackup;
	ParentWindow w;
	ComboBoxEx cmb;

	@BeforeEach
	void open() throws Exception {
		saveBackup = Files.readAllBytes(SAVE);
		// Ten lines give the ten slots that startShowsTheSaveBarOneLinePerJobAndTheSkillWindow
		// counts.
		Files.write(SAVE, Collections.nCopies(10, "nodata"));
		w = new ParentWindow();
		cmb = w.simu.getSavePanel().getCmbSave();
	}

	@AfterEach
	void close() throws Exception {
		w.dispose();
		Files.write(SAVE, saveBackup);
	}

	static void click(Component c) {
		// One click at (1,1) inside the component; dispatchEvent runs the listeners on the calling
		// thread, so their effects are visible to the next assertion.
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
	}

	// Clicks the panel, then its + (n > 0) or - (n < 0) button |n| times.
	static void press(PanelPlusIndex p, int n) {
		click(p);
		for (int i = 0; i < Math.abs(n); i++) {
			click(n > 0 ? p.getButtonPlus() : p.getButtonMinus());
		}
	}

	JobLinePanel line(int row) {
		return w.simu.getJobLinePanel().get(row);
	}

	// Every line as the user reads it, in the order of a save line.
	String shown() {
		// Per line: job level, five skill SPs and rest SP, each followed by a comma; the SP total
		// is left out, and the trailing comma is part of the expected save line.
		String s = "";
		for (JobLinePanel l : w.simu.getJobLinePanel()) {
			s += l.getJobPanel().getData() + ",";
			for (int j = 0; j < 5; j++) {
				s += l.getSkillPanel(j).getData() + ",";
			}
			s += l.getRestSpPanel().getData() + ",";
		}
		return s;
	}

	void assertNothingSelected() {
		for (JobLinePanel l : w.simu.getJobLinePanel()) {
			assertEquals(PanelPlusIndex.NONACTIVE, l.getJobPanel().getState());
			for (int j = 0; j < 5; j++) {
				assertEquals(PanelPlusIndex.NONACTIVE, l.getSkillPanel(j).getState());
			}
		}
	}

	@Test
	void startShowsTheSaveBarOneLinePerJobAndTheSkillWindow() throws Exception {
		List<String> jobs = Files.readAllLines(Path.of("config/job.csv"));
		assertEquals(jobs.size(), w.simu.getJobLinePanel().size());
		for (int r = 0; r < jobs.size(); r++) {
			String[] csv = jobs.get(r).split(",");
			for (int x = 0; x < 6; x++) {
				// Heads 0 to 5 are the job.csv fields, the job name then its five skills; heads 6
				// and 7 are fixed labels, and every job starts at level 1.
				assertEquals(csv[x], w.simu.getHead(x, r));
			}
			assertEquals("SP計", w.simu.getHead(6, r));
			assertEquals("残SP", w.simu.getHead(7, r));
			assertEquals(1, line(r).getJobPanel().getData());
		}
		assertEquals(10, cmb.getItemCount());
		// An empty slot is labelled Save, its number counted from 1, then ：No Data.
		assertEquals("Save10：No Data", cmb.getItemAt(9));
		assertTrue(w.skill.isVisible());
		// The skill window sits at an x equal to the simulator's width.
		assertEquals(w.simu.getWidth(), w.skill.getX());
	}

	@Test
	void jobPlusAndMinusMoveTheLevelAndRestSp() {
		JobPanel job = line(1).getJobPanel();
		click(job);
		assertEquals(PanelPlusIndex.ACTIVE, job.getState());
		assertTrue(job.getButtonPlus().isVisible());
		press(job, 3);
		// From level 1, three pluses and one minus give 3; with no SP spent the rest SP is row 2's
		// total, row level-1, and the other lines stay at 1.
		press(job, -1);
		assertEquals(3, job.getData());
		assertEquals(Job.lvspData.get(2).getTotalSp(), line(1).getRestSpPanel().getData());
		assertEquals(1, line(0).getJobPanel().getData());
	}

	@Test
	void skillPlusAndMinusMoveSpLevelRestSpAndTheSkillWindow() {
		// a skill of the first job that a later job shares
		int row = 0, a = 0, b = 0;
		// The labelled break leaves all three loops on the first match, keeping a, row and b; the
		// test needs such a shared skill to exist.
		search:
		for (a = 0; a < 5; a++) {
			for (row = 1; row < w.simu.getJobLinePanel().size(); row++) {
				for (b = 0; b < 5; b++) {
					if (line(row).getSkillPanel(b).getHead().equals(line(0).getSkillPanel(a).getHead())) break search;
				}
			}
		}
		SkillPanel p0 = line(0).getSkillPanel(a), p1 = line(row).getSkillPanel(b);
		click(p0);
		assertEquals(PanelPlusIndex.ACTIVE, p0.getState());
		// Selecting a skill marks the panels of the same skill in other lines as SAME.
		assertEquals(PanelPlusIndex.SAME, p1.getState());
		assertEquals(p0.getHead(), w.skill.labelSkill.getText());

		// the first job ends one SP short of a level's total, the two together at the first detail's SP
		Job.LevelSpData level = Job.lvspData.get(3);
		// sp0 is one under the fourth row's total, so the first job stays at that row's level with
		// 1 rest SP; sp1 tops the combined SP up to exactly the first detail's SP, so detail 0
		// shows black and detail 1 gray.
		int sp0 = level.getTotalSp() - 1;
		int sp1 = SkillData.getSkillData(p0.getHead()).getSkillDetail().get(0).getSp() - sp0;
		press(p0, sp0);
		// One extra plus then a minus check that the minus takes back exactly one SP.
		press(p1, sp1 + 1);
		press(p1, -1);
		assertEquals(sp0, p0.getData());
		assertEquals(sp0, line(0).getTotalSpPanel().getData());
		assertEquals(level.getLevel(), line(0).getJobPanel().getData());
		assertEquals(1, line(0).getRestSpPanel().getData());
		assertEquals(sp1, p1.getData());
		assertEquals(sp1, line(row).getTotalSpPanel().getData());
		assertEquals(Integer.toString(sp0 + sp1), w.skill.labelSp.getText());
		assertEquals(Color.BLACK, w.skill.skillDetail.get(0).labelName.getForeground());
		assertEquals(Color.GRAY, w.skill.skillDetail.get(1).labelName.getForeground());
	}

	@Test
	void theSkillWindowShowsEveryDetailAndBlanksTheRowsPastThem() {
		// the first skill of the file has fewer details than the one beside it
		SkillPanel few = line(0).getSkillPanel(0), many = line(0).getSkillPanel(1);
		List<SkillDetail> details = SkillData.getSkillData(many.getHead()).getSkillDetail();
		int n = SkillData.getSkillData(few.getHead()).getSkillDetail().size();
		assertTrue(details.size() > n);
		// Row n is the first row past the last detail of the skill with fewer details.
		SkillDetailPanel row = w.skill.skillDetail.get(n);
		// Spending exactly detail n's SP on the other skill reaches that row, so it shows the
		// detail's name in black.
		press(many, details.get(n).getSp());
		assertEquals(details.get(n).getName(), row.getName());
		assertEquals(Color.BLACK, row.labelName.getForeground());
		click(few);
		// Selecting the shorter skill blanks row n and grays it, and clicking the blank row leaves
		// the effect text unchanged.
		assertEquals("", row.getName());
		assertEquals(Color.GRAY, row.labelName.getForeground());
		String text = w.skill.textAreaDetailEffect.getText();
		click(row);
		assertEquals(text, w.skill.textAreaDetailEffect.getText());
	}

	@Test
	void clickingADetailRowShowsItsNameTypeMpAndEffect() {
		SkillPanel p = line(0).getSkillPanel(0);
		click(p);
		List<SkillDetail> details = SkillData.getSkillData(p.getHead()).getSkillDetail();
		int withMp = 0;
		for (int i = 0; i < details.size(); i++) {
			SkillDetail d = details.get(i);
			click(w.skill.skillDetail.get(i));
			// The effect text has three lines: one holding the name, the type (with the MP cost at
			// its end only when MP > 0), and one ending with the effect.
			String[] text = w.skill.textAreaDetailEffect.getText().split("\n");
			assertTrue(text[0].contains(d.getName()));
			// only an active detail, the one with an MP cost, shows it after its type
			if (d.getMp() > 0) {
				withMp++;
				assertTrue(text[1].startsWith(d.getType()) && text[1].endsWith(Integer.toString(d.getMp())), text[1]);
			} else {
				assertEquals(d.getType(), text[1]);
			}
			assertTrue(text[2].endsWith(d.getEffect()));
		}
		// The first skill must mix details with and without an MP cost, so both branches run.
		assertTrue(withMp > 0 && withMp < details.size());
	}

	@Test
	void saveWritesTheSlotLineAndTheComboLabel() throws Exception {
		press(line(0).getSkillPanel(0), 3);
		press(line(2).getJobPanel(), 2);
		cmb.setSelectedIndex(4);
		// The text typed into the combo editor becomes the slot's name.
		cmb.getEditor().setItem("myBuild");
		w.simu.getSavePanel().getBtnSave().doClick();
		List<String> lines = Files.readAllLines(SAVE);
		assertEquals(10, lines.size());
		// Slot 4, the fifth, gets save, the name, then the shown data; the slot before it stays
		// nodata, and its label becomes Save5：myBuild.
		assertEquals("save,myBuild," + shown(), lines.get(4));
		assertEquals("nodata", lines.get(3));
		assertEquals("Save5：myBuild", cmb.getItemAt(4));
	}

	@Test
	void saveNamesAnUntouchedSlotDataNAndStripsTheSlotPrefix() throws Exception {
		cmb.setSelectedIndex(2);
		w.simu.getSavePanel().getBtnSave().doClick();
		// Saving an untouched slot with nothing typed names it Data plus its number; a typed
		// Save3： prefix is stripped, so the line starts save,mine.
		assertEquals("Save3：Data3", cmb.getItemAt(2));
		cmb.getEditor().setItem("Save3：mine");
		w.simu.getSavePanel().getBtnSave().doClick();
		assertEquals("Save3：mine", cmb.getItemAt(2));
		assertTrue(Files.readAllLines(SAVE).get(2).startsWith("save,mine,"));
	}

	@Test
	void loadBringsBackEverySavedValue() {
		press(line(0).getSkillPanel(1), 4);
		press(line(3).getJobPanel(), 5);
		String saved = shown();
		cmb.setSelectedIndex(6);
		w.simu.getSavePanel().getBtnSave().doClick();
		// Clear and a further change leave something different for Load to overwrite; slot 6 is
		// selected again before loading.
		w.simu.getSavePanel().getBtnClear().doClick();
		press(line(1).getSkillPanel(0), 2);
		cmb.setSelectedIndex(6);
		w.simu.getSavePanel().getBtnLoad().doClick();
		assertEquals(saved, shown());
		// After Load no panel is selected and the skill window's label is empty.
		assertNothingSelected();
		assertEquals("", w.skill.labelSkill.getText());
	}

	@Test
	void loadingASlotWithNoDataLeavesTheData() {
		press(line(0).getSkillPanel(0), 2);
		String before = shown();
		cmb.setSelectedIndex(7);
		// Slot 7 still holds nodata, so loading it leaves the shown data as it was.
		w.simu.getSavePanel().getBtnLoad().doClick();
		assertEquals(before, shown());
		assertNothingSelected();
	}

	@Test
	void clearPutsEveryJobBackAtLevelOneWithNoSp() {
		press(line(0).getSkillPanel(0), 3);
		press(line(4).getJobPanel(), 4);
		// Clear puts every line back at level 1 with no SP, empties the skill label and deselects
		// every panel.
		w.simu.getSavePanel().getBtnClear().doClick();
		assertEquals("", w.skill.labelSkill.getText());
		for (JobLinePanel l : w.simu.getJobLinePanel()) {
			assertEquals(1, l.getJobPanel().getData());
			assertEquals(0, l.getTotalSpPanel().getData());
			for (int j = 0; j < 5; j++) {
				assertEquals(0, l.getSkillPanel(j).getData());
			}
		}
		assertNothingSelected();
	}
}
