/*
 * A Serializable listener type with no members, so implementations can be stored as Intent or
 * Bundle extras.
 */
package com.dravator.xinhuasdk.ossUpload.task;

import java.io.Serializable;

public interface TaskListener extends Serializable {

}
