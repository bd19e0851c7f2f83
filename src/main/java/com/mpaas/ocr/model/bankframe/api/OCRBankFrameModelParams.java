/*
 * Describes the bank-frame model for the local model loader: asset model_bankframe.zip, unpacked
 * under OCRBankFrame with the inner directory model_bankframe. It supplies CommonCV.Options rather
 * than OCR.Options.
 */
package com.mpaas.ocr.model.bankframe.api;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.ant.phone.xmedia.algorithm.CommonCV;
import com.mpaas.ocradapter.api.model.LocalModelParams;

@MpaasClassInfo(ExportJarName="unknown", Level="product", Product=":com-mpaas-ocr-model-bankframe")
public class OCRBankFrameModelParams extends LocalModelParams<CommonCV.Options> {

    protected OCRBankFrameModelParams() {
        super(0);
    }

    @Override
    public final String getModelDestDir() {
        return "OCRBankFrame";
    }

    @Override
    public final String getModelDirName() {
        return "model_bankframe";
    }

    @Override
    public final String getAssetModelFileName() {
        return "model_bankframe.zip";
    }

    @Override
    public final String getModelVersion() {
        return "10.1.80.1";
    }

    @Override
    public final Object getInitOptions() {
        // Created on the first call and stored in mInitOption, so later calls return the same
        // cached options object.
        if (mInitOption == null) {
            CommonCV.Options options = new CommonCV.Options();
            options.algoConfig = "";
            options.xnnConfig = "";
            // Only roiImageOutput is set, and both config strings are left empty.
            options.roiImageOutput = 1;
            mInitOption = options;
        }
        return mInitOption;
    }
}
