/*
 * Lays out one row of the simulator grid for a job, placing a level cell, five skill cells, an SP
 * total cell and a remaining-SP cell side by side at absolute positions. Cells are addressed by a
 * column index: 0 is the level cell, 1 to 5 are skill cells, 6 is the total and 7 is the remaining
 * SP. getHead, setData and setActivePanel all route by this index. updatePanel copies a Job's
 * current numbers into every cell, while setActivePanel and setSamePanel drive the cells'
 * highlight states.
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

public class JobLinePanel extends JPanel {
//------------------------------------------------------=
	//インスタンス変数
	//------------------------------------------------------=
	SkillPanel[] skill = new SkillPanel[5];
	JobPanel job;
	TotalSpPanel totalSp;
	RestSpPanel restSp;

//------------------------------------------------------=
	//コンストラクタ
	//------------------------------------------------------=
	JobLinePanel(Job ja, int jobnum){
		//スキルパネルの作成
		job = new JobPanel(ja.getName(), ja.getLevel(), 0, jobnum);
		// Skill cell i sits in column i + 1, so its indexX matches the column numbering that
		// getHead and setData use.
		for(int i = 0; i < 5; i++){
			skill[i] = new SkillPanel(ja.getLearnSkill(i).getName(), ja.getLearnSkill(i).getSp(), i + 1, jobnum);
		}
		totalSp = new TotalSpPanel("SP計", ja.getTotalSp(), 6, jobnum);
		restSp = new RestSpPanel("残SP", ja.getRestSp(), 7, jobnum);
		
		//パネルのジオメトリ
		int jobLineWidth = Config.getJobPanelWidth() + Config.getSkillPanelWidth()*5 + Config.getTotalSpPanelWidth() + Config.getRestSpPanelWidth() ;
		int jobLineHeight = Config.getJobLineHeadHeight() + Config.getJobLineDataHeight();
		
		//---------------------------------------
		//パネル自体の設定
		//---------------------------------------
		this.setLayout(null);
		this.setPreferredSize(new Dimension(jobLineWidth, jobLineHeight));
		this.setBackground(Color.GRAY);
		// Rows stack below the save panel at y = savePanelHeight + marginY + jobnum × (rowHeight +
		// marginY); e.g. with a save panel of 40, a margin of 10 and a row height of 60, row 2
		// starts at 40 + 10 + 140 = 190.
		this.setBounds(
				Config.getJobLineMarginX(),
				Config.getSavePanelHeight() + Config.getJobLineMarginY()*1 + jobnum*(jobLineHeight + Config.getJobLineMarginY()),
				jobLineWidth, jobLineHeight);
		
		//---------------------------------------
		//コンポーネントの登録
		//---------------------------------------
		//パネルの登録
		this.add(this.job);
		for(int i = 0; i < 5; i++){
			this.add(this.skill[i]);	
		}
		this.add(this.totalSp);
		this.add(this.restSp);
			
	}

//------------------------------------------------------=
	//ゲッター
	//------------------------------------------------------=
	JobPanel getJobPanel(){
		return job;
	}
	TotalSpPanel getTotalSpPanel(){
		return totalSp;
	}
	RestSpPanel getRestSpPanel(){
		return restSp;
	}
	SkillPanel getSkillPanel(int idx){
		return skill[idx];
	}
	/**
	 * Any idx outside 0 to 7 falls through to skill[idx - 1] and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	String getHead(int idx){
		String str;
		if(idx == 0){
			str = job.getHead();
		}
		else if(idx == 6){
			str = totalSp.getHead();
		}
		else if(idx == 7){
			str = restSp.getHead();
		}
		else{
			str = skill[idx - 1].getHead();
		}
			
		return str;
	}
	
	//------------------------------------------------------=
	//セッター
	//------------------------------------------------------=
	void setData(int idxX, int data){
		// Uses the same column routing as getHead: 0 level, 6 total, 7 remaining SP, anything else
		// a skill cell.
		if(idxX == 0){
			job.setData(data);
		}
		else if(idxX == 6){
			totalSp.setData(data);
		}
		else if(idxX == 7){
			restSp.setData(data);
		}
		else{
			skill[idxX - 1].setData(data);
		}	
	}
	
	//------------------------------------------------------=
	//メソッド
	//------------------------------------------------------=
	void updatePanel(Job j){
		this.job.setData(j.getLevel());
		this.totalSp.setData(j.getTotalSp());
		this.restSp.setData(j.getRestSp());
		for(int i = 0; i < 5; i++){
			this.skill[i].setData(j.getLearnSkill(i).getSp());
		}
	}
	
	
	/**
	 * -1 resets every cell to nonactive and hides its buttons. Any other index activates only that
	 * one cell, so a cell activated earlier stays highlighted unless -1 is passed first.
	 */
	void setActivePanel(int indexX){
		if(indexX == -1){
			job.changeColor(PanelPlusIndex.NONACTIVE);
			job.setVisibleButton(false);
			totalSp.changeColor(PanelPlusIndex.NONACTIVE);
			totalSp.setVisibleButton(false);
			restSp.changeColor(PanelPlusIndex.NONACTIVE);
			restSp.setVisibleButton(false);
			for(int i = 0; i < 5; i++){
				skill[i].changeColor(PanelPlusIndex.NONACTIVE);
				skill[i].setVisibleButton(false);
			}
		}
		else if(indexX == 0){
			job.changeColor(PanelPlusIndex.ACTIVE);
			job.setVisibleButton(true);
		}
		else if(indexX == 6){
			totalSp.changeColor(PanelPlusIndex.ACTIVE);
			totalSp.setVisibleButton(true);
		}
		else if(indexX == 7){
			restSp.changeColor(PanelPlusIndex.ACTIVE);
			restSp.setVisibleButton(true);
		}
		else{
			skill[indexX - 1].changeColor(PanelPlusIndex.ACTIVE);
			skill[indexX - 1].setVisibleButton(true);
		}
	}
	
	/**
	 * Only the five skill cells are compared by header text. A matching cell that is already
	 * ACTIVE keeps that state, other matching cells turn SAME, and non-matching cells are left as
	 * they are.
	 */
	void setSamePanel(String head){
		for(int i = 0; i < skill.length; i++){
			if(skill[i].getHead().equals(head)){
				if(skill[i].getState() != PanelPlusIndex.ACTIVE){
					skill[i].changeColor(PanelPlusIndex.SAME);
				}
			}
		}
	}
}
