/*
 * Supplies CreateDynamicsActivity values on demand. Each invoke calls the activity's reader for
 * the action code given at construction, so the value is read afresh on every call and this class
 * keeps no cache.
 */
package net.dravator.topics.activity;

import kotlin.jvm.functions.Function0;

public final class CreateDynamicsSupplier implements Function0<Object> {
  public final int action;

  public final CreateDynamicsActivity activity;

  public CreateDynamicsSupplier(CreateDynamicsActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Codes 0 to 4 read the edit hint, topic id, topic name, plate code and the post data under
    // edit; every other code builds the exit dialog.
    switch (this.action) {
      case 0:
        return CreateDynamicsActivity.readEditHint(this.activity);
      case 1:
        return CreateDynamicsActivity.readTopicId(this.activity);
      case 2:
        return CreateDynamicsActivity.readTopicName(this.activity);
      case 3:
        return CreateDynamicsActivity.readPlateCode(this.activity);
      case 4:
        return CreateDynamicsActivity.readEditPostData(this.activity);
    } 
    return CreateDynamicsActivity.buildExitDialog(this.activity);
  }
}
