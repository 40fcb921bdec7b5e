/*
 * Base subscriber for requests: onNext hands each value to onSuccess, onCompleted does nothing,
 * and onError sets state 0 on the attached IState, if there is one.
 */
package com.android.jietian.seachart.http.util;

import com.android.jietian.seachart.ui.IState;

import rx.Subscriber;

/**
 *请求回调基类，当遇到特殊需求继承，如成功失败都用一个方法处理
 */
public abstract class CallBack<T> extends Subscriber<T> {

    private IState state;


    public void setIState(IState state){
        this.state=state;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if(state!=null){
            //设置error状态
            state.setState(0);
        }
    }

    @Override
    public void onNext(T t) {
        //调用成功请求
        onSuccess(t);
    }
    /**
     * Called for every emitted value, on whatever thread the observable delivers on.
     */
    protected abstract void onSuccess(T success);
}
