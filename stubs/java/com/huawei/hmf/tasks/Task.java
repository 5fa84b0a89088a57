// Stand-in for Huawei HMS (not served by any registry): the HMF task the account kit answers with.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
