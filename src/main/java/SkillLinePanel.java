/*
 * Builds one row of a skill table whose labels depend on kind. SKILL gives a single full-width
 * heading, SP a caption with a data cell and a cost cell, LEARN a caption with a data cell,
 * DETAIL_HEAD two column captions, and DETAIL an SP cell with a text cell. Every row uses the same
 * three column widths from Config and is placed at lineNum times the row height. The labels are
 * kept in the label list in left-to-right order.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

class SkillLinePanel extends JPanel{
    // インスタンス
    static final int SKILL = 0;
    /**
     * These are the values for kind; a kind outside 0 to 4 matches no case, so the panel is built
     * with no labels.
     */
    static final int SP = 1;
    static final int LEARN = 2;
    static final int DETAIL_HEAD = 3;
    static final int DETAIL = 4;
    /**
     * Index 0 is always the leftmost label; for SP, index 1 is the data cell and index 2 is the
     * cost cell.
     */
    ArrayList<JLabel> label = new ArrayList<JLabel>();


    // コンストラクタ
    SkillLinePanel(int kind, int lineNum){

        // パネルレイアウトをnullに。
        this.setLayout(null);
        // This background is replaced by Color.GRAY before the constructor ends.
        this.setBackground(Config.getSimulatorWindowColor());

        // インスタンス
        final int width = Config.getSkillLinePanelLeftWidth()+Config.getSkillLinePanelCenterWidth()+Config.getSkillLinePanelRightWidth();
        final int height = Config.getSkillLinePanelHeight();
        // Row n sits at y = n times the row height; for example, row 2 is at 40 when rows are 20
        // high.
        final int posY = lineNum*Config.getSkillLinePanelHeight();

        // The variable is reused to build each label in turn, and each label is stored in label
        // before the variable is reassigned.
        JLabel jlabel;

        // スキルライン
        switch(kind){
            // スキルライン
            case SKILL:
                // ラベル 生成
                jlabel = new JLabel("");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                // Bold is used for the heading, the captions and the cost cell; the SP data cell,
                // the LEARN data cell and both DETAIL cells use plain font.
                jlabel.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(255,204,204));
                jlabel.setForeground(Color.BLACK);
                // The heading spans all three columns, so its text stays centered across the whole
                // row.
                jlabel.setBounds(0, 0, width, height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);
                break;
            case SP:
                // ラベル SP計ラベル
                jlabel = new JLabel("SP計");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(204,204,204));
                jlabel.setForeground(Color.BLACK);
                // The three SP labels take the left, center and right columns; with widths 40, 60
                // and 30 they start at x = 0, 40 and 100 in a row 130 wide.
                jlabel.setBounds(0, 0, Config.getSkillLinePanelLeftWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);

                // ラベル SPデータラベル
                jlabel = new JLabel("");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(255,255,255));
                jlabel.setForeground(Color.BLACK);
                jlabel.setBounds(Config.getSkillLinePanelLeftWidth(), 0, Config.getSkillLinePanelCenterWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);

                // ラベル コストラベル
                jlabel = new JLabel("");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                // Only the cost cell has this darker gray background, which sets it apart from the
                // white data cell.
                jlabel.setBackground(new Color(153,153,153));
                jlabel.setForeground(Color.BLACK);
                jlabel.setBounds(Config.getSkillLinePanelLeftWidth()+Config.getSkillLinePanelCenterWidth(), 0, Config.getSkillLinePanelRightWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);
                break;
            case LEARN:
                // ラベル 習得可能ラベル
                jlabel = new JLabel("習得可");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(204,204,204));
                jlabel.setForeground(Color.BLACK);
                // LEARN puts its caption in the left column and joins the center and right columns
                // into one data cell, as DETAIL_HEAD and DETAIL also do.
                jlabel.setBounds(0, 0, Config.getSkillLinePanelLeftWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);

                // ラベル 習得可能データラベル
                jlabel = new JLabel("");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(255,255,255));
                jlabel.setForeground(Color.BLACK);
                jlabel.setBounds(Config.getSkillLinePanelLeftWidth(), 0, Config.getSkillLinePanelCenterWidth()+Config.getSkillLinePanelRightWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);
                break;
            case DETAIL_HEAD:
                // ラベル 必要SPラベル
                jlabel = new JLabel("必要SP");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(204,204,204));
                jlabel.setForeground(Color.BLACK);
                jlabel.setBounds(0, 0, Config.getSkillLinePanelLeftWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);

                // ラベル スキル名ラベル
                jlabel = new JLabel("スキル名");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.BOLD, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(204,204,204));
                jlabel.setForeground(Color.BLACK);
                jlabel.setBounds(Config.getSkillLinePanelLeftWidth(), 0, Config.getSkillLinePanelCenterWidth()+Config.getSkillLinePanelRightWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);
                break;
            case DETAIL:
                // ラベル 必要SPデータラベル
                jlabel = new JLabel("3");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(255,255,255));
                jlabel.setForeground(Color.BLACK);
                jlabel.setBounds(0, 0, Config.getSkillLinePanelLeftWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);

                // ラベル スキル名データラベル
                jlabel = new JLabel("装備時攻撃力+5");
                jlabel.setLayout(null);
                jlabel.setOpaque(true);
                jlabel.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
                jlabel.setHorizontalAlignment(SwingConstants.CENTER);
                jlabel.setBackground(new Color(255,255,255));
                jlabel.setForeground(Color.BLACK);
                jlabel.setBounds(Config.getSkillLinePanelLeftWidth(), 0, Config.getSkillLinePanelCenterWidth()+Config.getSkillLinePanelRightWidth(), height);
                jlabel.setBorder(new LineBorder(Color.black, 1, false));
                label.add(jlabel);
                break;
        }

        // 追加
        for(int i = 0; i < label.size(); i++){
            // Labels are added after the switch so that every kind shares one loop; with a null
            // layout, each label keeps the bounds set above.
            this.add(label.get(i));
        }

        // レイアウトの設定。
        this.setLayout(null);
        // The preferred size and the bounds both use the full three-column width and one row
        // height, whatever the kind.
        this.setPreferredSize(new Dimension(width, height));
        this.setBackground(Color.GRAY);
        
        // サイズを設定。
        this.setBounds(0, posY, width, height);

        this.setVisible(true);
    }
}
