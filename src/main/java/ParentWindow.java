/*
 * Main frame that keeps CharacterData, the simulator grid and the skill window in step, using a
 * desktop pane that holds the simulator and skill internal frames. A plus or minus click changes a
 * job's level or a skill's SP in CharacterData and then redraws that row. Clicking a cell selects
 * it and shows its skill. Save rewrites one row of config/save.csv through a temporary file, Load
 * reads one row back, and Clear resets the data. Load and Clear then deselect every cell and blank
 * the skill window.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

public class ParentWindow extends JFrame {
	//------------------------------------------------------
	//インスタンス変数
	//------------------------------------------------------

	JDesktopPane desktop;
	Container pane;
	CharacterData charaData;
	SimulatorWindow simu;
	SkillWindow skill;
	
	//------------------------------------------------------
	//コンストラクタ
	//------------------------------------------------------
	ParentWindow(){
		pane = getContentPane();
		desktop = new JDesktopPane();
		pane.add(desktop);
		desktop.setVisible(true);
		
		//各種クラスの初期設定
		Config.Create();
		SkillData.Create();
		charaData = new CharacterData();
		
		setLocation(0, 0); //ウィンドウの表示位置
		setTitle("DQ10スキルシミュレータ");

		desktop.setFont(new Font("MS UI Gothic", Font.PLAIN, 12));
		
		pane.setBackground(Color.GRAY);
		desktop.setBackground(new Color(204,204,204));
		
		setVisible(true);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); //閉じるボタンの機能設定（ここではwindowを閉じるとともにアプリが終了される）
		
		//内部フレームの追加
		simu = new SimulatorWindow(charaData.getJob());
		skill = new SkillWindow(simu.getWidth());

		//イベントリスナーの定義
		SimuPlusMinusButtonEvent simuPlusMinusButtonEvent = new SimuPlusMinusButtonEvent();
		SimuLinePanelEvent simuLinePanelEvent = new SimuLinePanelEvent();

		simu.getSavePanel().getBtnSave().addActionListener(new SaveButtonEvent());
		simu.getSavePanel().getBtnLoad().addActionListener(new LoadButtonEvent());
		simu.getSavePanel().getBtnClear().addActionListener(new ClearButtonEvent());

		
//---------------------------------------
		//イベントリスナーの設定
		//---------------------------------------
		for(int i = 0; i < simu.getJobLinePanel().size(); i++){
			simu.getJobLinePanel().get(i).getJobPanel().addMouseListener(simuLinePanelEvent);
			for(int j = 0; j < 5; j++){
				simu.getJobLinePanel().get(i).getSkillPanel(j).addMouseListener(simuLinePanelEvent);
			}
			simu.getJobLinePanel().get(i).getJobPanel().getButtonPlus().addMouseListener(simuPlusMinusButtonEvent);
			simu.getJobLinePanel().get(i).getJobPanel().getButtonMinus().addMouseListener(simuPlusMinusButtonEvent);		
			for(int j = 0; j < 5; j++){
				simu.getJobLinePanel().get(i).getSkillPanel(j).getButtonPlus().addMouseListener(simuPlusMinusButtonEvent);
				simu.getJobLinePanel().get(i).getSkillPanel(j).getButtonMinus().addMouseListener(simuPlusMinusButtonEvent);
			}
		}

		// Sizes the frame to fit both internal frames side by side: the widths add, and the height
		// is the larger of the two.
		int maxWidth = simu.getWidth() + skill.getWidth();
		int maxHeight = simu.getHeight();
		if(skill.getHeight() > maxHeight){
			maxHeight = skill.getHeight();
		}
		
		getContentPane().setPreferredSize(new Dimension(maxWidth, maxHeight));
		pack(); //変更にしたがってサイズを変更
		setLocationRelativeTo(null);
		
		//表示
		desktop.add(simu);
		desktop.add(skill);
		getContentPane().add(desktop, BorderLayout.CENTER);
	}
		
	public enum JobKind{
		SENSHI,
		SOURYO,
		MAHOUTSUKAI,
		BUTOUKA,
		TOUZOKU,
		TABIGEININ,
		MAX
	}

//------------------------------------------
	//シミュレータ画面　プラスボタン・マイナスボタンのリスナー
//------------------------------------------
	class SimuPlusMinusButtonEvent extends MouseAdapter{
		public void mouseClicked(MouseEvent e){
			// The cast relies on this listener being registered only on ButtonPlusIndex
			// components, as the constructor does.
			ButtonPlusIndex btn = (ButtonPlusIndex) e.getComponent();
			int idxX = btn.getIndexX();
			int idxY = btn.getIndexY();
			
			//スキル名を一応格納
			String name = simu.getHead(idxX, idxY);
			
			//レベル変更のとき
			if(idxX == 0){
				// Column 0 is the level cell. The job is looked up by the header text in column 0
				// of the clicked row, and its level changes by the button's +1 or -1.
				charaData.calcLevel(simu.getHead(0, idxY), btn.getValue());
				simu.updateJobLine(idxX, idxY, charaData.getJob(simu.getHead(0, idxY)));
			}
			//Spのとき
			else{
				// Other columns are skills. The SP change is keyed by the job header and the
				// clicked skill header, and the skill window is then refreshed with the SP that
				// CharacterData now reports for that skill name.
				charaData.spCalc(simu.getHead(0, idxY), simu.getHead(idxX, idxY), btn.getValue());
				simu.updateJobLine(idxX, idxY, charaData.getJob(simu.getHead(0, idxY)));
				skill.changeSkill(name, charaData.getSpFromSkill(name));
			}
			
			repaint();
		}
	}
	
//------------------------------------------
	//シミュレータのジョブパネル、およびスキルパネルのリスナー
//------------------------------------------
	class SimuLinePanelEvent extends MouseAdapter{
		public void mousePressd(MouseEvent e){
		}
		public void mouseClicked(MouseEvent e){
			PanelPlusIndex p = (PanelPlusIndex) e.getComponent();
			int idxX = p.getIndexX();
			int idxY = p.getIndexY();
			
			// Selection goes through the simulator for any cell. Only skill columns, not column 0,
			// also switch the skill window to the clicked skill.
			simu.changeActivePanel(idxX, idxY);
			
			//表示スキルの変更
			if(idxX != 0){
				String head = simu.getHead(idxX, idxY);
				skill.changeSkill(head, charaData.getSpFromSkill(head));
			}
		}
	}
	
//------------------------------------------
	//セーブパネル　保存ボタンのリスナー
//------------------------------------------
	class SaveButtonEvent implements ActionListener{
		public void actionPerformed(ActionEvent actionevent) {
			
			// The combo box's selected index doubles as the row number in config/save.csv,
			// counting from 0.
			int idx = simu.getSavePanel().getCmbSave().getPreIndex();
			String str = (String)simu.getSavePanel().getCmbSave().getEditor().getItem();
			String noData = "No Data";
			// A leading "SaveN：" prefix is stripped from the edited name, and the placeholder "No
			// Data" becomes "DataN". The name is placed into a CSV row, so a comma in it becomes a
			// full-width one.
			String slotPrefix = "Save" + Integer.toString(idx+1) + "：";
			
			if(str.indexOf(slotPrefix) == 0){
				str = str.replaceAll(slotPrefix, "");
			}
			
			if(str.equals(noData)){
				str = "Data" + Integer.toString(idx+1);
			}
			str = str.replace(",", "，");
			
			String saveFile = "config/save.csv";
			String tmpFile = "config/save_tmp.csv";
			
			// Every row is copied to the temporary file except row idx, which is replaced by
			// "save,<name>," plus CharacterData's save string. The original file is then deleted
			// and the temporary file renamed over it. If the file has fewer than idx + 1 rows, no
			// row is written for this slot.
			File f = new File(tmpFile);
		    try {
		      f.createNewFile();
		    } catch (IOException e) {
		      System.out.println(e);
		    }
		    
			//CSVファイル読み込み
			File file = new File(saveFile);
			try{
				FileInputStream fileinputstream = new FileInputStream(file);
				InputStreamReader inputstreamreader = new InputStreamReader(fileinputstream);
				BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
				FileWriter filewriter = new FileWriter(tmpFile);
				BufferedWriter bufferedwriter = new BufferedWriter(filewriter);
				
				//CSVファイルの読み込みは一行ずつ行う。
				String line = "";
				int lineIdx = 0;
				
				while ((line = bufferedreader.readLine()) != null) {
					//選択中のインデックスの行を更新
					if(idx == lineIdx){
						String save = "save," + str + ",";
						save += charaData.getSaveString();
						// Rows are written with CRLF endings whatever the platform.
						bufferedwriter.write(save + "\r\n");
					}
					else{
						bufferedwriter.write(line + "\r\n");
					}
					
					lineIdx++;
				}
				bufferedreader.close();
				bufferedwriter.close();
				
				file.delete();
				f.renameTo(file);
				
				//コンボボックスの更新
				simu.getSavePanel().updateCmbSaveItem(idx);
			}
			catch(Exception e){
				e.printStackTrace();
			}
			
		}
	}

//------------------------------------------
	//セーブパネル　読み込みボタンのリスナー
//------------------------------------------
	class LoadButtonEvent implements ActionListener{
		public void actionPerformed(ActionEvent actionevent) {
			File file = new File("config/save.csv");
			try(FileInputStream fileinputstream = new FileInputStream(file)){
				//選択しているセーブのインデックス
				int idx = simu.getSavePanel().getCmbSave().getPreIndex();
				// Reading stops at row idx. If the file is shorter, the loop ends without loading
				// anything and the data stays as it was.
				int lineIdx = 0;
				
				InputStreamReader inputstreamreader = new InputStreamReader(fileinputstream);
				BufferedReader bufferedreader = new BufferedReader(inputstreamreader);

				/*CSVファイルの読み込みは一行ずつ行う。*/
				String line = "";
				while ((line = bufferedreader.readLine()) != null) {
					if(lineIdx == idx){
						//csvファイルを読み込みデータセットを作成
						charaData.loadFromSaveData(line);
						//更新
						simu.updateJobLineAll(charaData.getJob());
						//ループを終了
						break;
					}					
					
					lineIdx++;
				}
				bufferedreader.close();
			}
			catch(Exception e){
				// Errors are only printed; the deselect and skill-window reset after the catch
				// still run.
				e.printStackTrace();
			}
			
			//アクティブパネルの解除
			simu.changeActivePanel(-1, -1);

			//スキルウィンドウの変更
			skill.changeSkill("", 0);
			
			repaint();
		}
	}
	
//------------------------------------------
	//セーブパネル　クリアボタンのリスナー
//------------------------------------------
	class ClearButtonEvent implements ActionListener{
		public void actionPerformed(ActionEvent actionevent) {
			//キャラクタデータのクリア
			charaData.clear();
			
			//シミュレータ画面の更新
			for(int i = 0; i < charaData.getJob().size(); i++){
				// All eight columns of each row are refreshed, with the row's job found by its
				// column-0 header.
				for(int j = 0; j < 8; j++){
					simu.updateJobLine(j, i, charaData.getJob(simu.getHead(0, i)));
				}
			}
			
			//アクティブパネルの解除
			simu.changeActivePanel(-1, -1);

			//スキルウィンドウの変更
			skill.changeSkill("", 0);
		}
	}
	
	public enum SkillKind{
        KATATEKEN,
        RYOUTEKEN,
        ONO,
        YARI,
        STICK,
        KON,
        RYOUTETSUE,
        TANKEN,
        MUCHI,
        TSUME,
        OUGI,
        TATE,
        KAKUTOU,
        YUUKAN,
        SHINKOU,
        MAHOU,
        KIAI,
        OTAKARA,
        KYOKUGEI,
        MAX
	}
}
