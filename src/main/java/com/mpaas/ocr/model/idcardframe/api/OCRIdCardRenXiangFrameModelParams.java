/*
 * Describes the id-card frame model: asset model_idframe.zip, unpacked under OCRIdCardFrame with
 * the inner directory model_idframe. It passes CommonCV.Options. Every value equals those in
 * OCRIdCardGuoHuiFrameModelParams, so the two share one set of model files.
 */
package com.mpaas.ocr.model.idcardframe.api;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.ant.phone.xmedia.algorithm.CommonCV;
import com.mpaas.ocradapter.api.model.LocalModelParams;

@MpaasClassInfo(ExportJarName="unknown", Level="product", Product=":com-mpaas-ocr-model-idcardframe")
public class OCRIdCardRenXiangFrameModelParams extends LocalModelParams<CommonCV.Options> {

    protected OCRIdCardRenXiangFrameModelParams() {
        super(0);
    }

    @Override
    public final String getModelDestDir() {
        return "OCRIdCardFrame";
    }

    @Override
    public final String getModelDirName() {
        return "model_idframe";
    }

    @Override
    public final String getAssetModelFileName() {
        return "model_idframe.zip";
    }

    @Override
    public final String getModelVersion() {
        return "10.1.80.3";
    }

    @Override
    public final Object getInitOptions() {
        // Created lazily and cached in mInitOption. Empty configs, with ROI image output on.
        if (mInitOption == null) {
            CommonCV.Options options = new CommonCV.Options();
            options.algoConfig = "";
            options.xnnConfig = "";
            options.roiImageOutput = 1;
            mInitOption = options;
        }
        return mInitOption;
    }
}
