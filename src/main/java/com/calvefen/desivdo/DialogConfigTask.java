/*
 * Runs as a no-argument callback that logs an event and then shows an OverlayDialog with a partly
 * transparent black mask and a listener wrapping ConfigAction.INSTANCE.
 */
package com.calvefen.desivdo;

import android.graphics.Color;

public final class DialogConfigTask extends BaseLambda implements NoArgFunction {
	public final MainFragment owner;
	
	public final Object invoke() {
		EventLogger.log(18);
		MainFragment fragment = owner;
		int i = MainFragment.DEFAULT_INDEX;
		fragment.getClass();
		ConfigAction action = ConfigAction.INSTANCE;
		OverlayDialog dialog = new OverlayDialog();
		dialog.maskColor = Color.parseColor("#b3000000");
		dialog.refresh();
		ActionWrapper wrapper = new ActionWrapper(action);
		dialog.listener = wrapper;
		// refresh runs after each property is set so the mask and then the listener are applied
		// before show.
		dialog.refresh();
		dialog.show();
		return UnitValue.INSTANCE;
	}
	
	public DialogConfigTask(MainFragment mainFragment) {
		super(0);
		owner = mainFragment;
	}
}
