import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.border.LineBorder;

//--------------------------------------
// class SkillPanel
//   スキル振りの操作と情報を表示する
//--------------------------------------
class SkillPanel extends PanelPlusIndex{
	
	static final int LABEL_WIDTH = 50;
	static final int LABEL_DATA_HEIGHT = 24;
	static final int LABEL_HEAD_HEIGHT = 18;
	
	// コンストラクタ
	SkillPanel(String head, int data, int indexX, int indexY) {
		// 親クラス
		super(head, data, indexX, indexY);
		
		int jobPanelWidth = Config.getJobPanelWidth();
		int skillWidth = Config.getSkillPanelWidth();
		int labelHeadHeight = Config.getJobLineHeadHeight();
		int labelDataHeight = Config.getJobLineDataHeight();
		int panelHeight = labelDataHeight + labelHeadHeight;
		
		// 初期化(SkillPanel)
		setLayout(null);
		setPreferredSize(new Dimension(skillWidth, labelDataHeight + labelHeadHeight - 1));
		setBackground(Color.GRAY);
		setBorder( new LineBorder(Color.black,1,false) );
		// Panels sit in a row after the job panel; indexX is 1-based, so indexX 1 starts at x =
		// jobPanelWidth and indexX 3 at jobPanelWidth + 2 * skillWidth.
		setBounds(jobPanelWidth + (indexX - 1) * skillWidth, 0, skillWidth, labelDataHeight + labelHeadHeight - 1);
		
		// ボタン(－)
		btnMinus.setFont( new Font("MS UI Gothic", Font.BOLD, 30 ) );
		// The minus and plus buttons split the panel width in half and span the full head+data
		// height, lying under the labels added later.
		btnMinus.setBounds(0, 0, skillWidth / 2, panelHeight);
		add(btnMinus);
		
		// ボタン(＋)
		btnPlus.setFont( new Font("MS UI Gothic", Font.BOLD, 30 ) );
		btnPlus.setBounds(skillWidth / 2, 0, skillWidth / 2, panelHeight);
		add(btnPlus);
		
		// 色を設定
		setActiveHeadColor(Config.getSkillPanelActiveHeadColor());
		setActiveDataColor(Config.getSkillPanelActiveDataColor());
		setNonactiveHeadColor(Config.getSkillPanelNonactiveHeadColor());
		setNonactiveDataColor(Config.getSkillPanelNonactiveDataColor());
		setSameHeadColor(Config.getSkillPanelSameHeadColor());
		setSameDataColor(Config.getSkillPanelSameDataColor());
		
		// ラベルヘッダ
		labelHead.setBounds(0, 0, skillWidth, labelHeadHeight);
		add(labelHead);
		
		// ラベルデータ
		labelData.setBounds(0, labelHeadHeight - 1, skillWidth, labelDataHeight);
		add(labelData);
		
		// 状態変化
		state = ACTIVE;
		// state is set before changeColor so the first paint uses the colors chosen for NONACTIVE.
		changeColor(NONACTIVE);
	}
}
