/*
 * Builds the panel that shows the SP total, a header label above a data label, placed with
 * absolute bounds to the right of the job panel and five skill panels. It reads its sizes from
 * Config and sets six colors from Config: a head and a data color for each of three states. The
 * constructor ends by calling changeColor to switch the panel to its starting look.
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.LineBorder;

//--------------------------------------
// class TotalSpPanel
//   所持SPを表すパネル
//--------------------------------------

public class TotalSpPanel extends PanelPlusIndex{
	
	// ヘッダ名の幅
	static final int LABEL_WIDTH = 50;
	// ラベルのデータ部分の高さ
	static final int LABEL_DATA_HEIGHT = 24;
	// ラベルのヘッダ部分の高さ
	static final int LABEL_HEAD_HEIGHT = 18;
	
	// コンストラクタ
	TotalSpPanel(String head, int data, int indexX, int indexY) {
		// 親クラス
		super(head, data, indexX, indexY);
		
		int totalSpPanelWidth = Config.getTotalSpPanelWidth();
		int panelHeight = Config.getJobLineHeadHeight() + Config.getJobLineDataHeight();
		int labelHeadHeight = Config.getJobLineHeadHeight();
		int labelDataHeight = Config.getJobLineDataHeight();
		// Its x position is the job panel width plus five skill panel widths; for example, a job
		// width of 100 and a skill width of 60 give x = 400.
		int totalSpPanel_x = Config.getJobPanelWidth() + Config.getSkillPanelWidth() * 5;
		
		// 初期化(TotalSpPanel)
		setLayout(null);
		setPreferredSize(new Dimension(totalSpPanelWidth, labelDataHeight + labelHeadHeight - 1));
		setBackground(Color.GRAY);
		setBorder( new LineBorder(Color.black,1,false) );
		// The height of head + data - 1 matches the preferred size; the data label starts at
		// labelHeadHeight - 1, so its top edge overlaps the header's bottom by one pixel.
		setBounds(totalSpPanel_x, 0, totalSpPanelWidth, panelHeight - 1);
		
		// 色を設定
		setActiveHeadColor(Config.getTotalSpPanelActiveHeadColor());
		// All six colors are set before the state change at the end of the constructor, which the
		// existing comment ties to the NONACTIVE colors.
		setActiveDataColor(Config.getTotalSpPanelActiveDataColor());
		setNonactiveHeadColor(Config.getTotalSpPanelNonactiveHeadColor());
		setNonactiveDataColor(Config.getTotalSpPanelNonactiveDataColor());
		setSameHeadColor(Config.getTotalSpPanelSameHeadColor());
		setSameDataColor(Config.getTotalSpPanelSameDataColor());
		
		// ラベルヘッダ
		labelHead.setBounds(0, 0, totalSpPanelWidth, labelHeadHeight);
		add(labelHead);
		
		// ラベルデータ
		labelData.setBounds(0, labelHeadHeight - 1, totalSpPanelWidth, labelDataHeight);
		add(labelData);
		
		// 状態変化
		state = ACTIVE;
		// state is set before changeColor so the first paint uses the colors chosen for NONACTIVE.
		changeColor(NONACTIVE);
	}
}
