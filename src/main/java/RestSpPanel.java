/*
 * Builds a gray, bordered panel with a heading label stacked over a data label, placed at a fixed
 * column on the top row. Its active, nonactive and same colors come from Config, while the labels,
 * the state field and changeColor come from PanelPlusIndex.
 */
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.LineBorder;

public class RestSpPanel extends PanelPlusIndex{
// ラベルのサイズ
    final static int LABEL_WIDTH = 50;
    final static int LABEL_DATA_HEIGHT = 24;
    final static int LABEL_HEAD_HEIGHT = 18;

// コンストラクタ
    RestSpPanel(String name, int initSp, int panelPosX, int panePosY){
        super(name, initSp, panelPosX, panePosY);
        // インスタンス
        final int width = Config.getTotalSpPanelWidth();
        final int height = Config.getJobLineHeadHeight() + Config.getJobLineDataHeight();
        final int labelHeadHeight = Config.getJobLineHeadHeight();
        final int labelDataHeight = Config.getJobLineDataHeight();
        // The x offset is the job panel width plus five skill panel widths plus one total SP panel
        // width, so the panel starts after those columns.
        final int panelPositoinX = Config.getJobPanelWidth()+Config.getSkillPanelWidth()*5+Config.getTotalSpPanelWidth();
        final int panelPositoinY = 0;

        // レイアウトの設定。
        this.setLayout(null);
        this.setPreferredSize(new Dimension(width, labelHeadHeight+labelDataHeight - 1));

        // 背景色
        this.setBackground(Color.GRAY);

        // 枠線
        setBorder(new LineBorder(Color.black, 1, false));
        
        // サイズを設定。
        this.setBounds(panelPositoinX, panelPositoinY, width, height - 1);

        setActiveHeadColor(Config.getRestSpPanelActiveHeadColor());
        setActiveDataColor(Config.getRestSpPanelActiveDataColor());

        setNonactiveHeadColor(Config.getRestSpPanelNonactiveHeadColor());
        setNonactiveDataColor(Config.getRestSpPanelNonactiveDataColor());

        setSameHeadColor(Config.getRestSpPanelSameHeadColor());
        setSameDataColor(Config.getRestSpPanelSameDataColor());

        // テキストが何もないラベル
        labelHead.setBounds(0, 0, width, labelHeadHeight);
        this.add(labelHead);

        // The data label starts one pixel above the head label's bottom so their borders overlap;
        // with heights 18 and 24 it sits at y=17 and the panel is 41 high.
        labelData.setBounds(0, labelHeadHeight - 1, width, labelDataHeight);
        this.add(labelData);

        // 初期化終了
        super.state = ACTIVE;

        super.changeColor(NONACTIVE);
    }
}
