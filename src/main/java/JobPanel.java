/*
 * Level cell of a job row, built on PanelPlusIndex: it sizes itself from Config, stacks a header
 * label over a data label, and lays the minus and plus buttons over the left and right halves. It
 * starts in the nonactive colours with its buttons hidden.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.border.LineBorder;

public class JobPanel extends PanelPlusIndex {
	//------------------------------------------------------
	//定数
	//------------------------------------------------------
	static final int LABEL_WIDTH = 50;
	static final int LABEL_DATA_HEIGHT = 24;
	static final int LABEL_HEAD_HEIGHT = 18;
	
	//コンストラクタ
	JobPanel(String head, int data, int indexX, int indexY){
		//親クラスのコンストラクタ
		super(head, data, indexX, indexY);
		
		//横幅、縦幅の設定
		int jobPanelWidth = Config.getJobPanelWidth();

		int labelHeadHeight = Config.getJobLineHeadHeight();
		int labelDataHeight = Config.getJobLineDataHeight();

		int jobPanelHeight = labelHeadHeight + labelDataHeight;
		
		//---------------------------------------
		//パネル自体の設定
		//---------------------------------------
		this.setLayout(null);
		// One pixel less than the two label heights because the data label starts one pixel up,
		// overlapping the header's bottom border.
		this.setPreferredSize(new Dimension(jobPanelWidth, jobPanelHeight - 1));
		this.setBackground(Color.GRAY);
		this.setBorder(new LineBorder(Color.black, 1, false));
		this.setBounds(0, 0, jobPanelWidth, jobPanelHeight - 1);

		//色設定
		this.setActiveHeadColor(Config.getJobPanelActiveHeadColor());
		this.setActiveDataColor(Config.getJobPanelActiveDataColor());
		this.setNonactiveHeadColor(Config.getJobPanelNonactiveHeadColor());
		this.setNonactiveDataColor(Config.getJobPanelNonactiveDataColor());
		this.setSameHeadColor(Config.getJobPanelSameHeadColor());
		this.setSameDataColor(Config.getJobPanelSameDataColor());
		state = NONACTIVE;
				
		//---------------------------------------
		//コンポーネントの登録
		//---------------------------------------
		//マイナスボタンの登録
		btnMinus.setBounds(0, 0, jobPanelWidth/2, jobPanelHeight);
		// The buttons are added before the labels, so in Swing's z-order they sit above them. Each
		// button spans the full height and half the width; e.g. a width of 100 puts the minus
		// button at x 0 to 50 and the plus button at 50 to 100.
		this.add(btnMinus);
		
		//プラスボタンの登録
		btnPlus.setBounds(jobPanelWidth/2, 0, jobPanelWidth/2, jobPanelHeight);
		this.add(btnPlus);
		
		//ヘッド表示ラベルの登録
		labelHead.setBounds(0, 0, jobPanelWidth, labelHeadHeight);
		labelHead.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
		this.add(labelHead);
		
		//データ表示ラベルの登録
		labelData.setBounds(0, labelHeadHeight - 1, jobPanelWidth, labelDataHeight);
		this.add(labelData);
		
		// changeColor returns early when asked for the state it already holds, so state is set to
		// ACTIVE first to force the nonactive colours to be applied.
		state = ACTIVE;
		changeColor(NONACTIVE);
	}
	
	
}
