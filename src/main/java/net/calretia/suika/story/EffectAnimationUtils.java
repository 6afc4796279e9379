/*
 * Turns an Effect into an Android view Animation, loading one fixed animation resource for each
 * constant.
 */
package net.calretia.suika.story;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class EffectAnimationUtils {
	
	public static Animation getEffectAnimation(Context context, Effect effect) {
		Animation ret = null;
		// A null effect throws here when the switch evaluates it.
		switch (effect) {
			case SHAKE:
				ret = AnimationUtils.loadAnimation(context, 2130968587);
				break;
			case MUKYU:
				ret = AnimationUtils.loadAnimation(context, 2130968586);
				break;
		}
		return ret;
	}
	
}
