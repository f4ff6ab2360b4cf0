/*
 * Opaque, bordered, centred label with black text in the configured font size, so the backgrounds
 * set by PanelPlusIndex.changeColor are painted.
 */
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;

class LabelInPanel extends JLabel{
	//コンストラクタ
	LabelInPanel(String text){
		//親クラスのコンストラクタ
		super(text);
		
		//ラベルの設定
		this.setOpaque(true); //背景の描画を許可
		this.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
		this.setHorizontalAlignment(JLabel.CENTER);
		this.setForeground(Color.BLACK); //前景色:黒
		this.setBorder(new LineBorder(Color.black, 1, false)); //枠線

	}
}
