import javax.swing.JButton;

/**
 * Button that knows the column (indexX) and row (indexY) of its panel and the value it adds on
 * each click (+1 or -1).
 */
class ButtonPlusIndex extends JButton{
	//------------------------------------------------------
	//インデックス（どのパネルにあるか）
	//------------------------------------------------------
	int indexX, indexY;

	//------------------------------------------------------
	//クリック時に加算する値
	//------------------------------------------------------
	int value;

	//------------------------------------------------------
	//コンストラクタ
	//------------------------------------------------------
	ButtonPlusIndex(String text, int value, int indexX, int indexY){
		//親クラスのコンストラクタ
		super(text);

		// Stored as passed with no range check, so the sign alone decides whether a click adds or
		// takes away; the two indexes let a listener find the panel without a lookup.
		this.value = value;
		this.indexX = indexX;
		this.indexY = indexY;
	}

	//------------------------------------------------------
	//ゲッター
	//------------------------------------------------------
	int getIndexX(){
		return this.indexX;
	}
	int getIndexY(){
		return this.indexY;
	}
	int getValue(){
		return this.value;
	}
}
