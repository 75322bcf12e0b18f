/*
 * Groups a list of SaleItem entries under a group number, bound to "saleItems" and "groupNumber";
 * groupId and the raw items list carry no annotation.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.SerializedName;

public class SaleGroup implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Integer groupId;
    public java.util.List items;
  private static final long serialVersionUID = -4383617727004577292L;

  /**
   * Starts empty, so a newly built group has no items rather than a null list.
   */
  @SerializedName("saleItems") public List<SaleItem> saleItems = new ArrayList<>();
  @SerializedName("groupNumber") public Integer groupNumber;
}
