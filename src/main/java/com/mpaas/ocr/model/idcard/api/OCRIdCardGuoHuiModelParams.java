/*
 * Describes an id-card OCR model that reads model_id.zip into OCRIdCard. It supplies OCR.Options
 * with a JSON algorithm configuration. OCRIdCardRenXiangModelParams uses the same asset,
 * directories and version, and differs only in that JSON.
 */
package com.mpaas.ocr.model.idcard.api;

import com.ant.phone.xmedia.algorithm.OCR;
import com.mpaas.ocradapter.api.model.LocalModelParams;

public class OCRIdCardGuoHuiModelParams extends LocalModelParams<OCR.Options> {

    protected OCRIdCardGuoHuiModelParams() {
        super(0);
    }

    @Override
    public final String getModelDestDir() {
        return "OCRIdCard";
    }

    @Override
    public final String getModelDirName() {
        return "model_id";
    }

    @Override
    public final String getAssetModelFileName() {
        return "model_id.zip";
    }

    @Override
    public final String getModelVersion() {
        return "10.1.80.5";
    }

    @Override
    public final Object getInitOptions() {
        // Built once and cached in mInitOption, so edits made after the first call have no effect.
        if (mInitOption == null) {
            OCR.Options options = new OCR.Options();
            // Compared with OCRIdCardRenXiangModelParams, only three values change: Dct_MinN 1 vs
            // 5, Dct_MaxN 4 vs 10, and Dct_Conf 0.1 vs 0.05. The remaining keys match.
            options.algoConfig = "{\n" +
                    "\t\"OCR_Type\": 1,\n" +
                    "\t\"Dct_MinN\": 1,\n" +
                    "\t\"Dct_MaxN\": 4,\n" +
                    "\t\"Dct_Conf\": 0.1,\n" +
                    "\t\"Dct_MaxWHR\": 40,\n" +
                    "\t\"TopK_Num\": 0,\n" +
                    "\t\"TopK_Type\": 3\n" +
                    "}";
            options.xnnConfig = "";
            options.roiImageOutput = 1;
            // The result image is turned off while the ROI image stays on.
            options.resultImageOutput = 0;

            mInitOption = options;
        }
        return mInitOption;
    }
}
