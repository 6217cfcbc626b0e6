package colorChooser;

import number.NumberClamp;

public interface ColorAdjuster {
	// Interface [[[
	/*
	* alpha is handled by the [ColorChooser] class
	*/
	public abstract void adjustColorTo(int component1, int component2, int component3);

	/**
	* @return value between <code>0</code> and <code>255</code>
	*/
	public default int clamp255(final int n) {
		return NumberClamp.clamp(n, 255);
	}
	/**
	* @return value between <code>0</code> and <code>360</code>
	*/
	public default int clamp360(final int n) {
		// Every helper shares the lower bound 0 and differs only in its upper limit, e.g.
		// clamp360(400) gives 360.
		return NumberClamp.clamp(n, 360);
	}
	/**
	* @return value between <code>0</code> and <code>100</code>
	*/
	public default int clamp100(final int n) {
		return NumberClamp.clamp(n, 100);
	}
	// ]]]
}
