/*
 * Provides the save-slot row: an editable combo box listing ten slots read from config/save.csv,
 * followed by save, load and clear buttons placed with absolute bounds. The combo box is filled
 * once when the field is initialized and again by updateCmbSaveItem, both through getCmbSaveItem.
 * No listeners are attached here; callers get the controls through the getters.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JPanel;

class SavePanel extends JPanel{
    // インスタンス
    ComboBoxEx cmbSave = new ComboBoxEx(getCmbSaveItem());
    JButton btnSave = new JButton("セーブ");
    JButton btnLoad = new JButton("ロード");
    JButton btnClear = new JButton("クリア");

    // コンストラクタ
    SavePanel(){
        // インスタンス
        final int height = Config.getSavePanelHeight();
        final int btnWIdth = Config.getSavePanelBtnWidth();
        final int width = btnWIdth * 3 + Config.getSavePanelCmbSaveWidth() + Config.getSavePanelBtnMargin();

        // 配置
        cmbSave.setBounds(0, 0, Config.getSavePanelCmbSaveWidth(), height);
        btnSave.setBounds(Config.getSavePanelCmbSaveWidth(), 0, btnWIdth, height);
        btnLoad.setBounds(Config.getSavePanelCmbSaveWidth() + btnWIdth, 0, btnWIdth, height);
        // Only the clear button is shifted by the extra margin, which leaves a gap after load;
        // with a combo width of 100, buttons 40 wide and a margin of 10, the buttons start at x =
        // 100, 140 and 190 and the panel is 230 wide.
        btnClear.setBounds(Config.getSavePanelCmbSaveWidth() + btnWIdth + btnWIdth + Config.getSavePanelBtnMargin(), 0, btnWIdth, height);

        // フォント
        cmbSave.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
        btnSave.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
        btnLoad.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));
        btnClear.setFont(new Font("MS UI Gothic", Font.PLAIN, Config.getFontSize()));

        // 追加設定
        cmbSave.setEditable(true);
        cmbSave.setMaximumRowCount(10);

        // ボタンの余白をなくす
        btnSave.setMargin(new Insets(0,0,0,0));
        btnLoad.setMargin(new Insets(0,0,0,0));
        btnClear.setMargin(new Insets(0,0,0,0));

        // 更新
        updateCmbSaveItem(0);
        
        // レイアウトの設定。
        this.setLayout(null);
        this.setPreferredSize(new Dimension(width, height));
        // Alpha 0 makes the panel background fully transparent.
        this.setBackground(new Color(0, 0, 0, 0));
        this.setBounds(0, 0, width, height);
        
        add(cmbSave);
        add(btnSave);
        add(btnLoad);
        add(btnClear);
    }

    /**
     * Clears and refills all ten entries, then selects index, which must be 0 to 9.
     */
    void updateCmbSaveItem(int index){
        cmbSave.removeAllItems();
        for(int i = 0; i < 10; i++){
            String[] SaveItem = getCmbSaveItem();
            cmbSave.addItem(SaveItem[i]);
        }
        cmbSave.setSelectedIndex(index);
    }

    String[] getCmbSaveItem(){

        String[] name;
        name = new String[10];

        // ファイル読み込み
        String csvPass = "config/save.csv"; // ファイル名
        int i = 0;

        File file = new File(csvPass);
        try(FileInputStream stream = new FileInputStream(file)){
            InputStreamReader in = new InputStreamReader(stream);
            BufferedReader br = new BufferedReader(in);
            String line = null;
            while((line = br.readLine()) != null){
                // The limit -1 keeps trailing empty fields, so the line "save," gives an empty
                // name rather than a one-element array.
                String[] line_split = line.split(",", -1);
                // 保存データ
                if(line_split[0].equals("save")){
                    // Slot numbers follow line order: a second line "save,boss" becomes
                    // "Save2：boss", and any other first field shows No Data.
                    name[i] = "Save" + Integer.toString(i + 1) + "：" + line_split[1];
                } else {
                    name[i] = "Save" + Integer.toString(i + 1) + "：No Data";
                }
                i++;
            }
        br.close();
        } catch(Exception e){
        e.printStackTrace();
        }

        return name;
    }

    ComboBoxEx getCmbSave(){
        return cmbSave;
    }

    JButton getBtnSave(){
        return btnSave;
    }

    JButton getBtnLoad(){
        return btnLoad;
    }

    JButton getBtnClear(){
        return btnClear;
    }
}
