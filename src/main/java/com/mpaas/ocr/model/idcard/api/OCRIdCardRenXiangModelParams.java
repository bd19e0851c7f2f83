/*
 * Describes an id-card OCR model that loads model_id.zip into OCRIdCard. It passes OCR.Options
 * with a JSON algorithm configuration. OCRIdCardGuoHuiModelParams shares the same files and
 * version, and only its JSON differs.
 */
package com.mpaas.ocr.model.idcard.api;

import com.ant.phone.xmedia.algorithm.OCR;
import com.mpaas.ocradapter.api.model.LocalModelParams;

public class OCRIdCardRenXiangModelParams extends LocalModelParams<OCR.Options> {

    protected OCRIdCardRenXiangModelParams() {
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
        // Built once and cached in mInitOption, so all callers share a single options instance.
        if (mInitOption == null) {
            OCR.Options options = new OCR.Options();
            // Uses Dct_MinN 5, Dct_MaxN 10 and Dct_Conf 0.05, against 1, 4 and 0.1 in the GuoHui
            // class. OCR_Type, Dct_MaxWHR and the TopK keys are the same in both.
            options.algoConfig = "{\n" +
                    "\t\"OCR_Type\": 1,\n" +
                    "\t\"Dct_MinN\": 5,\n" +
                    "\t\"Dct_MaxN\": 10,\n" +
                    "\t\"Dct_Conf\": 0.05,\n" +
                    "\t\"Dct_MaxWHR\": 40,\n" +
                    "\t\"TopK_Num\": 0,\n" +
                    "\t\"TopK_Type\": 3\n" +
                    "}";
            options.xnnConfig = "";
            options.roiImageOutput = 1;
            // ROI output stays on and result image output is turned off.
            options.resultImageOutput = 0;

            mInitOption = options;
        }
        return mInitOption;
    }
}
