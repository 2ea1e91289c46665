package app.base.mvp;

import mvp.BaseView;

/**
 * Describe: 基础约定基类，实现BaseView
 */

public interface BaseContract<T> extends BaseView<T> {

}
