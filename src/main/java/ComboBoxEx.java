/*
 * Combo box that listens to itself and stores the selected index on each "comboBoxChanged" event,
 * ignoring -1, for reading through getPreIndex.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

// 拡張コンボボックスクラス
// selectedIndexとは別に一つ前に選択していた番号を保持する(あとで比較＆イベント発生に利用)
class ComboBoxEx extends JComboBox implements ActionListener{
	int preIndex = 0;

	ComboBoxEx(String[] s) {
		super(s);
		addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		if(ae.getActionCommand().equals("comboBoxChanged")) {
			if (getSelectedIndex() != -1) {
				// 選択されたアイテムの番号をpreに退避
				preIndex = getSelectedIndex();
			}
		}
	}

	public int getPreIndex(){
		return preIndex;
	}
}
