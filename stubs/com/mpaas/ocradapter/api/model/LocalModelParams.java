// Stand-in for Alipay mPaaS / ZOLOZ (not served here): where a bundled recognition model lives and how it is started.
package com.mpaas.ocradapter.api.model;

public abstract class LocalModelParams<T> {
    protected T mInitOption;
    protected final int mModelType;

    protected LocalModelParams(int modelType) {
        mModelType = modelType;
    }

    public abstract String getModelDestDir();

    public abstract String getModelDirName();

    public abstract String getAssetModelFileName();

    public abstract String getModelVersion();

    public abstract Object getInitOptions();
}
