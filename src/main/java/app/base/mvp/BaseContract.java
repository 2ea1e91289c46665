package app.base.mvp;

import display.DataView;

/**
 * Describe: 基础约定基类，实现BaseView
 */

public interface BaseContract<T> extends DataView<T> {

}
