/*
 * Describes the id-card frame model: asset model_idframe.zip, unpacked under OCRIdCardFrame with
 * the inner directory model_idframe. It supplies CommonCV.Options. Every value matches
 * OCRIdCardRenXiangFrameModelParams, so both classes point at the same model files.
 */
package com.mpaas.ocr.model.idcardframe.api;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.ant.phone.xmedia.algorithm.CommonCV;
import com.mpaas.ocradapter.api.model.LocalModelParams;

@MpaasClassInfo(ExportJarName="unknown", Level="product", Product=":com-mpaas-ocr-model-idcardframe")
public class OCRIdCardGuoHuiFrameModelParams extends LocalModelParams<CommonCV.Options> {

    protected OCRIdCardGuoHuiFrameModelParams() {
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
        // Created on the first call and reused afterwards. Only roiImageOutput is set, and both
        // configs are empty.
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
