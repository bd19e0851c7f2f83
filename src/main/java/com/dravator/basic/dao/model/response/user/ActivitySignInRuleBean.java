package com.dravator.basic.dao.model.response.user;

import java.util.List;

public class ActivitySignInRuleBean {
    private ActivitySignInRuleBean.RuleInfoBean ruleInfo;
    private String startTime;
    private String endTime;
    private String carouselColor;

    public ActivitySignInRuleBean.RuleInfoBean getRuleInfo() {
        return ruleInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCarouselColor() {
        return carouselColor;
    }

    public static class RuleInfoBean {
        private int continueSignAward;
        private int continueSignType;
        private int repairSignOpen;
        private int perDayIntegralRepairMaxCount;
        private int repairSignRangeDays;
        private int perSignAward;
        private int perSignAwardType;
        private int perSignCoinCount;
        private int perSignIntegralCount;
        private List<Object> continueSignAwardList;

        public int getContinueSignAward() {
            return continueSignAward;
        }

        public int getContinueSignType() {
            return continueSignType;
        }

        public int getRepairSignOpen() {
            return repairSignOpen;
        }

        public int getPerDayIntegralRepairMaxCount() {
            return perDayIntegralRepairMaxCount;
        }

        public int getRepairSignRangeDays() {
            return repairSignRangeDays;
        }

        public int getPerSignAward() {
            return perSignAward;
        }

        public int getPerSignAwardType() {
            return perSignAwardType;
        }

        public int getPerSignCoinCount() {
            return perSignCoinCount;
        }

        public int getPerSignIntegralCount() {
            return perSignIntegralCount;
        }

        public List<Object> getContinueSignAwardList() {
            return continueSignAwardList;
        }
    }
}
