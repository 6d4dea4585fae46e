/*
 * Serves as the base for product item callbacks. Its three protected hooks default to no-ops, so
 * subclasses override only the ones they use. Protected access still lets ProManBiz call them from
 * within the same package.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.ShareBean;

public abstract class OnProductItemListener implements UserCaseListener {

    protected  void getShareInfo(ShareBean shareBean){};
    protected  void deleteProductResult(boolean success){};
    protected  void updownProductResult(boolean success){};
}
