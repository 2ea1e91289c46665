package app.base.mvp;

import app.mvp.PresenterView;

/**
 * Describe: 基础约定基类，实现BaseView
 */

public interface BaseContract<T> extends PresenterView<T> {

}
