/*
 * Base cell for the simulator grid, made of a header label, a data label showing an integer, and
 * hidden plus and minus buttons. Each button carries +1 or -1 along with the cell's column and row
 * indices, so a click listener can find the cell. Subclasses supply the geometry and three colour
 * pairs. changeColor then switches both label backgrounds between the nonactive, active and same
 * pairs and records the result in state. The data label's text doubles as the stored number that
 * getData reads back.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

class PanelPlusIndex extends JPanel{
	//インスタンス変数
	
	//------------------------------------------------------
	//インデックス（どのパネルにあるか）
	//------------------------------------------------------
	int indexX, indexY;
	
	//------------------------------------------------------
	//コンポーネント
	//------------------------------------------------------
	ButtonPlusIndex btnPlus, btnMinus;
	LabelInPanel labelHead, labelData;

	//------------------------------------------------------
	//色
	//------------------------------------------------------
	Color activeHeadColor, activeDataColor;

	Color nonactiveHeadColor, nonactiveDataColor;
	
	Color sameHeadColor, sameDataColor;

	//------------------------------------------------------
	//フラグ
	//------------------------------------------------------
	int state;

	//定数
	static final int NONACTIVE = 0;
	static final int ACTIVE = 1;
	static final int SAME = 2;

	//------------------------------------------------------
	//コンストラクタ
	//------------------------------------------------------
	PanelPlusIndex(String head, int data, int indexX, int indexY){
		//ラベル
		labelHead = new LabelInPanel(head);
		labelData = new LabelInPanel(Integer.toString(data));
		
		//ボタン
		btnPlus = new ButtonPlusIndex("+", 1, indexX, indexY);
		// The value is what a click adds, +1 for plus and -1 for minus; the frame's listener
		// passes it on as the level or SP change.
		btnMinus = new ButtonPlusIndex("-", -1, indexX, indexY);
		
		//半透明化
		btnPlus.setLayout(null);
		// Fills use alpha 102 out of 255 so the labels show through. Both buttons start invisible
		// and appear only through setVisibleButton.
		btnPlus.setOpaque(false);
		btnPlus.setContentAreaFilled(true);
		btnPlus.setFont(new Font("MS UI Gothic", Font.BOLD, 35));
		btnPlus.setFocusPainted(false);
		btnPlus.setBackground(new Color(0, 0, 0, 102));
		btnPlus.setForeground(new Color(0,0,255,136));
		btnPlus.setBorder(new LineBorder(new Color(153, 153, 153, 68), 1, false));
		btnPlus.setMargin(new Insets(0,0,0,0));
		btnPlus.setVisible(false);
		
		btnMinus.setLayout(null);
		btnMinus.setOpaque(false);
		btnMinus.setContentAreaFilled(true);
		btnMinus.setFont(new Font("MS UI Gothic", Font.BOLD, 35));
		btnMinus.setFocusPainted(false);
		btnMinus.setBackground(new Color(0, 0, 0, 102));
		btnMinus.setForeground(new Color(255,0,0,136));
		btnMinus.setBorder(new LineBorder(new Color(153, 153, 153, 68), 1, false));
		btnMinus.setMargin(new Insets(0,0,0,0));
		btnMinus.setVisible(false);

		//インデックス
		this.indexX = indexX;
		this.indexY = indexY;

	}
	
	//------------------------------------------------------
	//ゲッター
	//------------------------------------------------------
	String getHead(){
		return this.labelHead.getText();
	}
	int getData(){
		// Reads the number back from the label text rather than from a separate field.
		return Integer.parseInt(labelData.getText());
	}
	void setIndexX(int i){
		this.indexX = i;
	}
	int getIndexX(){
		return this.indexX;
	}
	void setIndexY(int i){
		this.indexY = i;
	}
	int getIndexY(){
		return this.indexY;
	}
	//------------------------------------------------------
	//セッター
	//------------------------------------------------------
	void setHead(String str){
		this.labelHead.setText(str);
	}
	void setData(int i){
		this.labelData.setText(Integer.toString(i));
	}
	void setActiveHeadColor(Color c){
		this.activeHeadColor = c;
	}
	void setActiveDataColor(Color c){
		this.activeDataColor = c;
	}
	void setNonactiveHeadColor(Color c){
		this.nonactiveHeadColor = c;
	}
	void setNonactiveDataColor(Color c){
		this.nonactiveDataColor = c;
	}
	void setSameHeadColor(Color c){
		this.sameHeadColor = c;
	}
	void setSameDataColor(Color c){
		this.sameDataColor = c;
	}
	
	ButtonPlusIndex getButtonPlus(){
		return this.btnPlus;
	}
	ButtonPlusIndex getButtonMinus(){
		return this.btnMinus;
	}
	
	//------------------------------------------------------
	//メソッド
	//------------------------------------------------------
	void setVisibleButton(boolean flag){
		this.btnPlus.setVisible(flag);
		this.btnMinus.setVisible(flag);
	}
	/**
	 * Does nothing when i equals the current state. A value other than the three constants matches
	 * no case and leaves colours and state unchanged.
	 */
	void changeColor(int i){
		if(i == state) return;
			
		switch(i){
		case SAME:
			this.labelHead.setBackground(sameHeadColor);
			this.labelData.setBackground(sameDataColor);
			state = SAME;
			break;
		case ACTIVE:
			this.labelHead.setBackground(activeHeadColor);
			this.labelData.setBackground(activeDataColor);
			state = ACTIVE;
			break;
		case NONACTIVE:
			this.labelHead.setBackground(nonactiveHeadColor);
			this.labelData.setBackground(nonactiveDataColor);
			state = NONACTIVE;
			break;
		}
	}
	
	int getState(){
		return this.state;
	}
}
