/*
 * Draws one row of a skill list: a right-aligned SP label in the left column and a name label
 * across the center and right columns, stacked by row number. The SP and the name are stored only
 * as label text and are read back from it. learn switches both labels between a light green look
 * with black text and the initial white look with gray text.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

class SkillDetailPanel extends JPanel{
    // インスタンス
    JLabel labelName;
    JLabel labelSp;

    // コンストラクタ
    SkillDetailPanel(int lineNum){
        // インスタンス
        final int width = Config.getSkillLinePanelLeftWidth()+Config.getSkillLinePanelCenterWidth()+Config.getSkillLinePanelRightWidth();
        final int height = Config.getSkillLinePanelHeight();
        // Rows stack vertically; for example, row 3 with a height of 20 is placed at y=60.
        final int posY = lineNum*Config.getSkillLinePanelHeight();

        // パネル
        this.setLayout(null);
        this.setPreferredSize(new Dimension(width, height));
        this.setBackground(Color.GRAY);
        this.setBounds(0, posY, width, height);
        this.setBorder(new LineBorder(Color.black, 1, false));

        // ラベル 必要sp
        labelSp = new JLabel("");
        labelSp.setLayout(null);
        labelSp.setOpaque(true);
        labelSp.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
        labelSp.setHorizontalAlignment(SwingConstants.RIGHT);
        labelSp.setBackground(new Color(255,255,255));
        labelSp.setForeground(Color.GRAY);
        labelSp.setBounds(0, 0, Config.getSkillLinePanelLeftWidth(), height);
        labelSp.setBorder(new LineBorder(Color.black, 1, false));
        this.add(labelSp);
        
        // ラベル スキル
        labelName = new JLabel("");
        labelName.setLayout(null);
        labelName.setOpaque(true);
        labelName.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
        labelName.setBackground(new Color(255,255,255));
        labelName.setForeground(Color.GRAY);
        // The name label starts at the left column's width, so it sits right against the SP label.
        labelName.setBounds(Config.getSkillLinePanelLeftWidth(), 0, Config.getSkillLinePanelCenterWidth()+Config.getSkillLinePanelRightWidth(), height);
        labelName.setBorder(new LineBorder(Color.black, 1, false));
        this.add(labelName);

        this.setVisible(true);
    }

    // 必要spをセット
    public void setSp(int sp){
        labelSp.setText(Integer.toString(sp));
    }

    // 必要spを取得
    public int getSp(){
        // Parses the label text, so it throws NumberFormatException until setSp has stored a
        // number.
        return Integer.parseInt(labelSp.getText());
    }

    // スキル名をセット
    @Override
    public void setName(String name){
        // Overrides Component's name property, so setName and getName on this panel write and read
        // the visible skill label.
        labelName.setText(name);
    }

    // スキル名を取得
    @Override
    public String getName(){
        return labelName.getText();
    }

    // 学習済みの場合、薄い緑色に
    public void learn(boolean learn){
        if(learn){
        // スキル描写
            labelName.setBackground(new Color(204,255,204));
            labelName.setForeground(Color.BLACK);
            labelSp.setBackground(new Color(204,255,204));
            labelSp.setForeground(Color.BLACK);
        } else {
            // The false branch restores exactly the colors set in the constructor.
            labelName.setBackground(new Color(255,255,255));
            labelName.setForeground(Color.GRAY);
            labelSp.setBackground(new Color(255,255,255));
            labelSp.setForeground(Color.GRAY);
        }
    }
}
