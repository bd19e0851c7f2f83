/*
 * Describes the bank-card OCR model that the local model loader unpacks from model_bank.zip: its
 * directory names, its version, and the OCR.Options used to start it. Both directory names are
 * model_bank.
 */
package com.mpaas.ocr.model.bankcard.api;

import com.ant.phone.xmedia.algorithm.OCR;
import com.mpaas.ocradapter.api.model.LocalModelParams;

public class OCRBankCardModelParams extends LocalModelParams<OCR.Options> {

    protected OCRBankCardModelParams() {
        super(0);
    }

    @Override
    public final String getModelDestDir() {
        return "model_bank";
    }

    @Override
    public final String getModelDirName() {
        return "model_bank";
    }

    @Override
    public final String getAssetModelFileName() {
        return "model_bank.zip";
    }

    @Override
    public final String getModelVersion() {
        return  "10.1.80.1";
    }

    @Override
    public final Object getInitOptions() {
        // Built on the first call and cached in mInitOption, so every later call returns the same
        // instance with empty configs.
        if (mInitOption == null) {
            mInitOption = new OCR.Options();
            mInitOption.algoConfig = "";
            mInitOption.xnnConfig = "";
            // Both outputs are set to 1 here, whereas the id-card models set resultImageOutput to
            // 0.
            mInitOption.roiImageOutput = 1;
            mInitOption.resultImageOutput = 1;
        }
        return mInitOption;
    }

}
