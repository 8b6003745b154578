/*
 * Presenter with no behaviour of its own, bound to a view contract adding nothing to FMView.
 */
package com.leo.xiepei.ui.user.presenter;

import com.ly.presenter.FMPresenter;
import com.ly.presenter.FMView;

public class TiCPresenter extends FMPresenter<TiCPresenter.View> {


    public interface View extends FMView {

    }
}
