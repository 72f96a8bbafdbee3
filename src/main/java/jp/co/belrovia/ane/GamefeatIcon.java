/*
 * Builds one horizontal row of num square ad icon views, sized in dp and placed at x,y inside a
 * parent RelativeLayout. The row (iconAdView) is what a group adds to the screen, and
 * gameFeatIconViews lists the inner views that the group connects to its controller.
 */
package jp.co.belrovia.ane;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import jp.basicinc.gamefeat.android.sdk.view.GameFeatIconView;

public class GamefeatIcon {
	public LinearLayout iconAdView;
	public List<GameFeatIconView> gameFeatIconViews = new ArrayList<GameFeatIconView>();
	private final int WC = LinearLayout.LayoutParams.WRAP_CONTENT;
	int size;
	boolean showText;
	int num;
	int x;
	int y;
	private Activity activity;

	public GamefeatIcon(Activity activity, int size, boolean show_text, int num, int x, int y) {
		this.size = size;
		this.showText = show_text;
		this.num = num;
		this.x = x;
		this.y = y;
		this.activity = activity;
		initView();
	}

    private void initView() {
		//アイコンを並べる親レイアウトを作成
        iconAdView = new LinearLayout(activity);

        //layoutパラメータ
        int px_size =  (int) (this.size * this.activity.getResources().getDisplayMetrics().density);		
        // px_size converts size from dp: size 48 at density 2.0 gives 96 pixels, which becomes the
        // row's height and each icon's width and height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WC, px_size);
        //y が Integer.MAX_VALUE なら上端、Integer.MIN_VALUE なら下端に揃える
        if (y == Integer.MAX_VALUE) {
        	// In both aligned cases x stays a left margin, while the alignment rule takes the
        	// place of y.
        	layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        	layoutParams.setMargins(x, 0, 0, 0);
        } else if (y == Integer.MIN_VALUE) {
        	layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        	layoutParams.setMargins(x, 0, 0, 0);
        } else {
        	layoutParams.setMargins(x, y, 0, 0);
        }
        iconAdView.setGravity(Gravity.CENTER_HORIZONTAL);
        iconAdView.setLayoutParams(layoutParams);

		for(int ii=0; ii < this.num; ii++) {

			//子要素の数だけLinearLayoutを作成
			LinearLayout iconAdSubView = new LinearLayout(this.activity);
			// The third argument is a layout weight equal to px_size; every child gets the same
			// weight, so spare width is shared evenly among them.
			LinearLayout.LayoutParams layoutSubParams = new LinearLayout.LayoutParams(px_size, px_size, px_size);
			iconAdSubView.setLayoutParams(layoutSubParams);

			// If creating a view fails, the empty sub-view is still added, so gameFeatIconViews
			// may hold fewer than num views; a num of zero or less gives an empty row.
			try {

				//アイコン広告ビュー
				GameFeatIconView iconview = new GameFeatIconView(this.activity);
				iconview.setLayoutParams(new LinearLayout.LayoutParams(px_size, px_size));
				
				//サブビューに追加
				iconAdSubView.addView(iconview);
				gameFeatIconViews.add(iconview);
				
			} catch (Exception e) {
				e.printStackTrace();
			}

			iconAdView.addView(iconAdSubView);
        }
	}
}
