/*
 * Another TaskListener with no behaviour, built only through its package-private constructor.
 */
package com.dravator.xinhuasdk.ossUpload.service;

import com.dravator.xinhuasdk.ossUpload.task.TaskListener;

class NoOpTaskListener implements TaskListener {
    NoOpTaskListener(){}
    
}
