/*
 * Creates the simulator internal frame: a null-layout panel holding the save panel and one
 * JobLinePanel per job, sized from the first line's dimensions. Callers then drive the lines by
 * job index through the delegating methods. changeActivePanel resets every line before it
 * activates one panel and marks the panels whose head matches it.
 */
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

class SimulatorWindow extends JInternalFrame{
    // JobLine
    ArrayList<JobLinePanel> jobLine = new ArrayList<JobLinePanel>();
    SavePanel savePanel;

    // コンストラクタ
    SimulatorWindow(ArrayList<Job> job){
        super("シミュレータ");
        this.setSize(new Dimension(320, 150));
        setLocation(0,0);
        setResizable(true);
        setIconifiable(true);
        setMaximizable(true);
        setFont(new Font("MS UI Gothic", Font.PLAIN, 12));

        JPanel jobLineAll = new JPanel();
        jobLineAll.setLayout(null);
        jobLineAll.setBackground(Config.getSimulatorWindowColor());

        // セーブパネル
        savePanel = new SavePanel();
        jobLineAll.add(savePanel);

        // ジョブラインを追加
        for(int i = 0; i < job.size(); i++){
            // The loop index i also identifies this line in jobLine; it is the jobNum that the
            // other methods take.
            JobLinePanel tmp = new JobLinePanel(job.get(i), i);
            jobLine.add(tmp);
        }
        
        // ジョブラインを表示
        for(int i = 0; i < job.size(); i++){
            jobLineAll.add(jobLine.get(i));
        }

        getContentPane().add(jobLineAll, null);

        int width = Config.getJobLineMarginX() * 2 + jobLine.get(0).getWidth();
        int height = (jobLine.get(0).getHeight() + Config.getJobLineMarginY()) * job.size() + Config.getSavePanelHeight();
        getContentPane().setPreferredSize(new Dimension(width, height));
        pack();
        setVisible(true);
    }

    ArrayList<JobLinePanel> getJobLinePanel(){
        return jobLine;
    }

    // カラムの文字列を取得
    String getHead(int number, int jobNum){
        return jobLine.get(jobNum).getHead(number);
    }

    // データをセットする。
    void setData(int number, int jobNum, int sp){
        jobLine.get(jobNum).setData(number, sp);
    }

    // ジョブパネル、スキルパネルを更新する。
    void updateJobLine(int index, int num, Job job){
        jobLine.get(num).updatePanel(job);
    }

    // ジョブパネル、スキルパネルを更新する。
    void updateJobLineAll(ArrayList<Job> job){
        for(int i = 0; i < jobLine.size(); i++){
            jobLine.get(i).updatePanel(job.get(i));
        }
    }

    // アクティブなパネルを変更
    void changeActivePanel(int number, int jobNum){

        // 全パネルをノンアクティブに
        for(int i = 0; i < jobLine.size(); i++){
            // Every line is reset with -1 first, so if either argument is -1 nothing is left
            // active.
            jobLine.get(i).setActivePanel(-1);
        }

        // -1なら処理終了
        if(number == -1 || jobNum == -1){
            return;
        }

        // アクティブにするパネルを指定
        jobLine.get(jobNum).setActivePanel(number);

        // 他と同じ範囲を指定
        for(int i = 0; i < jobLine.size(); i++){
            // The head of the newly active panel is passed to every line, including the line that
            // owns it.
            jobLine.get(i).setSamePanel(jobLine.get(jobNum).getHead(number));
        }
    }

    // セーブパネルを取得
    SavePanel getSavePanel(){
        return savePanel;
    }
}
