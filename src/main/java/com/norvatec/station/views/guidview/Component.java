package com.norvatec.station.views.guidview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 组件接口
 * 
 */
public interface Component {

	/*
	 * 高亮控件形状定义
	 */
	public static final int ROUNDRECT = 0;
	/**
	 * Highlight shapes. ANCHOR_* values (1 to 5) and FIT_* values (0x10, 0x20, 0x30) do not
	 * overlap each other, so a value alone tells which group it belongs to.
	 */
	public static final int CIRCLE = 1;

	/**
	 * 自由定义提示控件
	 * 注意不是所有实现者都实现了所有以下定义
	 * @return 返回一个提示
	 */
	View getView(LayoutInflater inflater);

	
	/**
	 * 用于指定提示控件在目标控件上的对齐位置，如果{@link #getAnchor()}指定为"在目标之上"、"在目标之下"，
	 * 则该属性指定为：带{@link #FIT_START}、{@link #FIT_CENTER}或{@link #FIT_END}。
	 * <p>
	 * 如果{@link #getAnchor()}指定为"在目标之左"、"在目标之右"，则该属性指定为：带{@link #FIT_START}、
	 * {@link #FIT_CENTER}或{@link #FIT_END}。
	 * 
	 * @see #FIT_START
	 * @see #FIT_CENTER
	 * @see #FIT_END
	 * @return 返回目标控件上的对齐位置
	 */
	int getFitPosition();

	/**
	 * 用于指定提示控件相对于目标控件的位置。
	 * 
	 * @return ANCHOR_LEFT；ANCHOR_TOP；ANCHOR_RIGHT；ANCHOR_BOTTOM；ANCHOR_OVER
	 * @see #ANCHOR_LEFT
	 * @see #ANCHOR_TOP
	 * @see #ANCHOR_RIGHT
	 * @see #ANCHOR_BOTTOM
	 * @see #ANCHOR_OVER
	 *            如: 使提示控件在目标控件上面 {@link #ANCHOR_TOP}
	 */
	int getAnchor();

	/**
	 * @return 返回X轴方向需要偏移的距离
	 */
	int getXOffset();

	/**
	 * @return 返回y轴方向需要偏移的距离
	 */
	int getYOffset();

	/**
	 * 提示与高亮重叠
	 */
	int ANCHOR_OVER = 5;
	/**
	 * 在目标之左
	 */
	int ANCHOR_LEFT = 1;
	/**
	 * 在目标之上
	 */
	int ANCHOR_TOP = 2;
	/**
	 * 在目标之右
	 */
	int ANCHOR_RIGHT = 3;
	/**
	 * 在目标之下
	 */
	int ANCHOR_BOTTOM = 4;

	/**
	 * 提示控件尽量与目标控件对齐开始位置。
	 */
	int FIT_START = 0x10;
	/**
	 * 提示控件尽量与目标控件居中对齐。
	 */
	int FIT_CENTER = 0x20;
	/**
	 * 提示控件尽量与目标控件对齐结束位置。
	 */
	int FIT_END = 0x30;

}
