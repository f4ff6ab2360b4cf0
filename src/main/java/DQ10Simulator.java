/**
 * Entry point that only constructs ParentWindow.
 */
public class DQ10Simulator {
	public static void main(String[] args) {
		new ParentWindow();
	}
}
