/*
 * Builds an internal frame that shows one skill's details as a grid of labels placed by absolute
 * coordinates on a null-layout panel. From the top, the rows are the skill name, the SP total,
 * what can be learned and a detail header, followed by one SkillDetailPanel row per detail and a
 * wrapping text area. The constructor creates the detail rows once, sized to the largest detail
 * count of any skill in SkillData, so changeSkill only rewrites text and learned flags and never
 * adds or removes rows. changeSkill fills the grid for a skill name and held SP, or clears it for
 * an empty name. Clicking a filled detail row writes that detail into the text area, looking the
 * skill up again by the text in the name label, so that label must hold a name SkillData can
 * resolve.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

//--------------------------------------
// class SkillWindow
//   スキルの詳細を表すウィンドウ
//--------------------------------------
class SkillWindow extends JInternalFrame{

	// スキル名を表す
	JLabel labelSkill;
	// SP計のヘッダー
	JLabel labelSpHead;
	// SP計を表す
	JLabel labelSp;
	// SP計の右側の空欄
	JLabel labelBlank;
	// 習得可のヘッダー
	JLabel labelLearnHead;
	// 習得可能な内容を表す
	JLabel labelLearn;

	// 以下、スキル詳細に関するラベル
	//スキル詳細のヘッダー（必要SP）
	JLabel labelDetailHeadSp;
	//スキル詳細のヘッダー（スキル名）
	JLabel labelDetailHeadName;
	//スキル詳細の効果を表す部分
	JTextArea textAreaDetailEffect;
	// スキル詳細
	ArrayList<SkillDetailPanel> skillDetail = new ArrayList<>();
	
	//コンストラクタ
	SkillWindow(int width){
		// 親クラス
		super("\u30b9\u30ad\u30eb\u8a73\u7d30");
		
		// サイズ決め
		this.setSize( new Dimension( 200, 150 ) );
		// The frame is placed at x = width, the offset given by the caller, on the top edge; the
		// 200 by 150 size set above is replaced later by pack().
		this.setLocation( width, 0 );
		
		// 各設定
		this.setResizable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setVisible(true);
		this.setFont(new Font("MS UI Gothic",Font.PLAIN,12));
		
		//1.パネルを用意
		JPanel tablePanel = new JPanel();
		// With a null layout every child below is placed only by its setBounds, in rows of
		// labelWindowHeight: row n starts at y = n * labelWindowHeight.
		tablePanel.setLayout(null);
		tablePanel.setBackground(Config.getSimulatorWindowColor());
		
		// とりあえずskillNameの0番目からデータを取り出す
		String skillName = SkillData.getSkillData(0).getName();
		
		// そのうえで0番目のスキルを名前で引き直す
		SkillDataFormat skillDataFormat = SkillData.getSkillData(skillName);
		// 詳細の行数は詳細がいちばん多いスキルに合わせる
		for(int i = 0; i < SkillData.getSkillDataSize(); i++){
			// The comparison is strictly greater, so on a tie the earlier skill is kept; only the
			// count matters here, as it sets the number of detail rows. For example, with detail
			// counts 3, 5 and 5, the skill at index 1 is chosen and 5 rows are built.
			if(SkillData.getSkillData(i).getSkillDetail().size() > skillDataFormat.getSkillDetail().size()){
				skillDataFormat = SkillData.getSkillData(i);
			}
		}
		
		// ========================================
		// パラメータ設定
		// 左：SP欄/スキル欄の左側
		int spLabelWidth = Config.getSkillLinePanelLeftWidth();
		// 中：SP欄/スキル欄の中央
		int skillLabelWidth = Config.getSkillLinePanelCenterWidth();
		// 右：スキル欄の右側
		int blankWidth = Config.getSkillLinePanelRightWidth();
		// 幅（左＋中＋右）
		int labelWindowWidth = spLabelWidth + skillLabelWidth + blankWidth;
		// 高さ
		int labelWindowHeight = Config.getSkillLinePanelHeight();
		// ========================================
		
		// 1.スキル名
		this.labelSkill = new JLabel( "" );
		// Row 0 is one cell spanning the full width of left, center and right columns.
		this.labelSkill.setLayout( null );
		this.labelSkill.setOpaque(true);
		this.labelSkill.setFont(new Font("MS UI Gothic",Font.BOLD, Config.getFontSize()));
		this.labelSkill.setHorizontalAlignment(SwingConstants.CENTER);
		// スキルの名称はピンク
		this.labelSkill.setBackground( new Color(255, 204, 204) );
		this.labelSkill.setForeground(Color.BLACK);
		// いつもの領域計算
		this.labelSkill.setBounds(0, 0, labelWindowWidth, labelWindowHeight);
		// 枠どり
		this.labelSkill.setBorder( new LineBorder( Color.black, 1, false ) );
		// 親に登録
		tablePanel.add(this.labelSkill);
		
		// 2.SP計のヘッダー
		this.labelSpHead = new JLabel( "SP\u8a08" );
		this.labelSpHead.setLayout( null );
		this.labelSpHead.setOpaque(true);
		this.labelSpHead.setFont(new Font("MS UI Gothic",Font.BOLD, Config.getFontSize()));
		this.labelSpHead.setHorizontalAlignment(SwingConstants.CENTER);
		// スキルヘッダーはグレー
		this.labelSpHead.setBackground( new Color(204, 204, 204) );
		this.labelSpHead.setForeground(Color.BLACK);
		// いつもの領域計算
		this.labelSpHead.setBounds(0, labelWindowHeight, spLabelWidth, labelWindowHeight );
		// 枠どり
		this.labelSpHead.setBorder(new LineBorder( Color.black, 1, false ) );
		// 親に登録
		tablePanel.add(this.labelSpHead);
		
		// 3.SP計
		this.labelSp = new JLabel( "" );
		this.labelSp.setLayout( null );
		this.labelSp.setOpaque(true);
		this.labelSp.setFont(new Font("MS UI Gothic",Font.PLAIN, Config.getFontSize()));
		this.labelSp.setHorizontalAlignment(SwingConstants.CENTER);
		// SP計は白
		this.labelSp.setBackground( new Color(255, 255, 255) );
		this.labelSp.setForeground(Color.BLACK);
		// いつもの領域計算
		this.labelSp.setBounds(spLabelWidth, labelWindowHeight, skillLabelWidth, labelWindowHeight );
		// 枠どり
		this.labelSp.setBorder( new LineBorder( Color.black, 1, false ) );
		// 親に登録
		tablePanel.add(this.labelSp);
		
		// 4.空欄をグレーで塗りつぶす
		this.labelBlank = new JLabel( "" );
		// Row 1 splits into three cells whose x positions are 0, spLabelWidth and spLabelWidth +
		// skillLabelWidth, so their widths add up to labelWindowWidth.
		this.labelBlank.setLayout( null );
		this.labelBlank.setOpaque(true);
		this.labelBlank.setHorizontalAlignment(SwingConstants.CENTER);
		// 背景は暗めのグレー
		this.labelBlank.setBackground( new Color(102, 102, 102) );
		this.labelBlank.setForeground(Color.BLACK);
		// いつもの領域計算
		this.labelBlank.setBounds(spLabelWidth + skillLabelWidth, labelWindowHeight, blankWidth, labelWindowHeight );
		// 枠どり
		this.labelBlank.setBorder( new LineBorder( Color.black, 1, false ) );
		// 親に登録
		tablePanel.add(this.labelBlank);
		
		// 5.以下、習得可能な内容
		
		// 5.1.習得可のヘッダー
		this.labelLearnHead = new JLabel( "\u7fd2\u5f97\u53ef" );
		// Rows 2 and 3 use two cells: a left cell of spLabelWidth and a merged center-plus-right
		// cell starting at x = spLabelWidth.
		this.labelLearnHead.setLayout( null );
		this.labelLearnHead.setOpaque(true);
		this.labelLearnHead.setFont(new Font("MS UI Gothic",Font.BOLD, Config.getFontSize()));
		this.labelLearnHead.setHorizontalAlignment(SwingConstants.CENTER);
		// スキルヘッダーはグレー
		this.labelLearnHead.setBackground( new Color(204, 204, 204) );
		this.labelLearnHead.setForeground(Color.BLACK);
		// いつもの領域計算
		this.labelLearnHead.setBounds(0, labelWindowHeight * 2, spLabelWidth, labelWindowHeight );
		// 枠どり
		this.labelLearnHead.setBorder( new LineBorder( Color.black, 1, false ) );
		// 親に登録
		tablePanel.add(this.labelLearnHead);
		
		
		// 5.2.習得可能な内容（幅が広い）
		this.labelLearn = new JLabel( "" );
		this.labelLearn.setLayout( null );
		this.labelLearn.setOpaque(true);
		this.labelLearn.setFont(new Font("MS UI Gothic",Font.PLAIN, Config.getFontSize()));
		// 背景は白
		this.labelLearn.setBackground( new Color(255, 255, 255) );
		this.labelLearn.setForeground(Color.BLACK);
		// いつもの領域計算
		this.labelLearn.setBounds(spLabelWidth, labelWindowHeight * 2, skillLabelWidth + blankWidth, labelWindowHeight );
		// 枠どり
		this.labelLearn.setBorder( new LineBorder( Color.black, 1, false ) );
		// 親に登録
		tablePanel.add(this.labelLearn);
		
		
		// 6.以下、詳細ヘッダー
		
		// 6.1.「必要SP」のヘッダーラベル
		this.labelDetailHeadSp = new JLabel( "\u5fc5\u8981SP" );
		this.labelDetailHeadSp.setLayout( null );
		this.labelDetailHeadSp.setOpaque(true);
		this.labelDetailHeadSp.setFont(new Font("MS UI Gothic",Font.BOLD, Config.getFontSize()));
		this.labelDetailHeadSp.setHorizontalAlignment(SwingConstants.CENTER);
		// スキルヘッダーはグレー
		this.labelDetailHeadSp.setBackground( new Color(204, 204, 204) );
		this.labelDetailHeadSp.setForeground(Color.BLACK);
		// いつもの領域計算
		this.labelDetailHeadSp.setBounds(0, labelWindowHeight * 3, spLabelWidth, labelWindowHeight );
		// 枠どり
		this.labelDetailHeadSp.setBorder( new LineBorder( Color.black, 1, false ) );
		// 親に登録
		tablePanel.add(this.labelDetailHeadSp);
		
		// 6.2.スキルの名称を表すヘッダーラベル（幅が広い）
		this.labelDetailHeadName = new JLabel( "\u30b9\u30ad\u30eb\u540d" );
		this.labelDetailHeadName.setLayout( null );
		this.labelDetailHeadName.setOpaque(true);
		this.labelDetailHeadName.setFont(new Font("MS UI Gothic",Font.BOLD, Config.getFontSize()));
		this.labelDetailHeadName.setHorizontalAlignment(SwingConstants.CENTER);
		// スキルヘッダーはグレー
		this.labelDetailHeadName.setBackground( new Color(204, 204, 204) );
		this.labelDetailHeadName.setForeground(Color.BLACK);
		// いつもの領域計算
		this.labelDetailHeadName.setBounds(spLabelWidth, labelWindowHeight * 3, skillLabelWidth + blankWidth, labelWindowHeight );
		// 枠どり
		this.labelDetailHeadName.setBorder( new LineBorder( Color.black, 1, false ) );
		// 親に登録
		tablePanel.add(this.labelDetailHeadName);
		
		
		// 7.各スキル項目
		for(int i = 0; i < skillDataFormat.getSkillDetail().size(); i++){
			// スキル詳細パネル
			SkillDetailPanel detail = new SkillDetailPanel(4 + i);
			// 行動追加
			detail.addMouseListener(new SkillDetailPanelEvent());
			// リストに追加
			this.skillDetail.add(detail);
		}
		// The detail panels are added only after the list is complete; each was given 4 + i, so
		// they line up from row 4 onward, directly under the detail header on row 3.
		for(int i = 0; i < this.skillDetail.size(); i++){
			tablePanel.add(this.skillDetail.get(i));
		}
		
		// 8.スキルの詳細を表示するためのテキストエリア
		this.textAreaDetailEffect = new JTextArea("\u30b9\u30ad\u30eb\u8a73\u7d30");
		// The text area starts on the row after the last detail row and is four rows tall; with 5
		// detail rows it begins at y = 9 * labelWindowHeight and covers rows 9 to 12.
		this.textAreaDetailEffect.setLayout( null );
		this.textAreaDetailEffect.setOpaque(true);
		this.textAreaDetailEffect.setFont(new Font("MS UI Gothic",Font.PLAIN, Config.getFontSize()));
		this.textAreaDetailEffect.setLineWrap(true);
		// 背景は白
		this.textAreaDetailEffect.setBackground( new Color(255, 255, 255) );
		this.textAreaDetailEffect.setForeground(Color.BLACK);
		// いつもの領域計算
		this.textAreaDetailEffect.setBounds(0, labelWindowHeight * (4 + this.skillDetail.size()), labelWindowWidth, labelWindowHeight * 4 );
		// マージン
		this.textAreaDetailEffect.setMargin(new Insets(5, 10, 5, 10));
		// 編集不可
		this.textAreaDetailEffect.setEditable(false);
		// 親に登録
		tablePanel.add(this.textAreaDetailEffect);
		
		// 親パネル
		getContentPane().add( tablePanel, null );
		
		//2.サイズ決め
		int width1 = Config.getSkillLinePanelLeftWidth() +
					 Config.getSkillLinePanelCenterWidth() +
					 Config.getSkillLinePanelRightWidth();
		// A null-layout panel computes no preferred size of its own, so the content pane is given
		// one explicitly: the full row width and a fixed 18 rows, which pack() then applies to the
		// frame.
		int height1 = Config.getSkillLinePanelHeight() * 18;
		getContentPane().setPreferredSize( new Dimension(width1, height1));
		pack();
		
		this.setVisible(true);
	}
	
	//--------------------------------------
	// class DetailLabel
	//   【所持SP】【〇〇】ってラベルを表す
	//--------------------------------------

	class DetailLabel extends JPanel{
		// 所持SP欄
		JLabel sp;
		// スキル欄
		JLabel skill;
		
		//コンストラクタ
		DetailLabel(String labelSp, String labelSkill){
			// Builds a one-row, full-width panel placed at row 5 and adds the two labels under a
			// null layout without giving them bounds here.
			this.sp = new JLabel(labelSp);
			this.skill = new JLabel(labelSkill);
			int width = Config.getSkillLinePanelLeftWidth() + Config.getSkillLinePanelCenterWidth() + Config.getSkillLinePanelRightWidth();
			int height = Config.getSkillLinePanelHeight();
			this.setLayout(null);
			this.setPreferredSize(new Dimension( width, height));
			this.setBackground(Color.GRAY);
			this.setBorder(new LineBorder(Color.black,1,false));
			this.setBounds(0, height * 5, width, height);
			this.add(this.sp);
			this.add(this.skill);
		}
	}
	
	/**
	 * Requires a non-null skillName, since equals is called on it. An empty name clears every
	 * text, sets each detail row to SP 0 and an empty name, and marks none learned. Any other name
	 * is looked up in SkillData and its data fill the rows. Both branches reset the effect text
	 * area so an effect clicked for an earlier skill is not left showing.
	 */
	public void changeSkill(String skillName, int sp){
		
		if(skillName.equals("")){
			labelSkill.setText("");
			labelSp.setText("");
			labelLearn.setText("");
			for(int i = 0; i < skillDetail.size(); i++){
				skillDetail.get(i).setSp(0);
				skillDetail.get(i).setName("");
			}
			// スキルの表示・非表示
			for(int i = 0; i < skillDetail.size(); i++){
				skillDetail.get(i).learn(false);
			}
			// 詳細欄を初期表示に戻す
			textAreaDetailEffect.setText("\u30b9\u30ad\u30eb\u8a73\u7d30");
		}else{
			// スキルデータ取得
			SkillDataFormat skillDataFormat = SkillData.getSkillData(skillName);
			// スキル名表示
			labelSkill.setText(skillDataFormat.getName());
			// スキルポイント表示
			labelSp.setText(Integer.toString(sp));
			// 取得可能スキル表示
			labelLearn.setText(skillDataFormat.getLearn());
			// Rows past this skill's details are blanked as for an empty name.
			for(int i = 0; i < skillDetail.size(); i++){
				if(i < skillDataFormat.getSkillDetail().size()){
					// The i-th row takes the SP and name of the skill's i-th detail, so rows
					// follow the order of the skill's detail list.
					skillDetail.get(i).setSp(skillDataFormat.getSkillDetail().get(i).getSp());
					skillDetail.get(i).setName(skillDataFormat.getSkillDetail().get(i).getName());
				}else{
					skillDetail.get(i).setSp(0);
					skillDetail.get(i).setName("");
				}
			}
			// スキルの表示・非表示
			for(int i = 0; i < skillDetail.size(); i++){
				// A detail counts as learned once the held SP reaches its required SP; equal SP
				// qualifies, so sp 10 against a cost of 10 is learned. A blank row never is.
				if(i < skillDataFormat.getSkillDetail().size() && sp >= skillDetail.get(i).getSp()){
					skillDetail.get(i).learn(true);
				}else{
					skillDetail.get(i).learn(false);
				}
			}
			// 詳細欄を初期表示に戻す
			textAreaDetailEffect.setText("\u30b9\u30ad\u30eb\u8a73\u7d30");
		}
	}
	
	// スキルを詳しく選択する時に使用する
	// スキル行動のクリック
	class SkillDetailPanelEvent extends MouseAdapter{
		// クリックすると詳細が出てくる
		public void mouseClicked(MouseEvent me){
			// The listener is attached only to SkillDetailPanel instances in the constructor, so
			// this cast holds for every event it receives.
			SkillDetailPanel skillDetailPanel = (SkillDetailPanel)me.getComponent();
			
			// No skill is shown while the name label is empty, and a blank row has no detail, so
			// clicks do nothing then.
			if(!labelSkill.getText().equals("") && !skillDetailPanel.getName().equals("")){
				// 指定のスキル取得
				SkillDataFormat skill = SkillData.getSkillData(labelSkill.getText());
				// The detail is found by the row's name text, so that text must match a detail
				// name of the skill whose name is in labelSkill.
				SkillDetail detail = skill.getSkillDetail(skillDetailPanel.getName());
				// 詳細書き込み
				String text = "\u3010" + detail.getName() + "\u3011\n" + detail.getType();
				if(detail.getType().equals("\u30a2\u30af\u30c6\u30a3\u30d6")){
					text += "  \u6d88\u8cbbMP\uff1a" + detail.getMp();
				}
				text += "\n\u52b9\u679c\uff1a" + detail.getEffect();
				textAreaDetailEffect.setText(text);
			}
		}
	}
}
