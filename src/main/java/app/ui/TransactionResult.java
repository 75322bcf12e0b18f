/*
 * Maps the JSON "transaction" key to a PaymentMethod and "errors" to an AnnotatedFields list that
 * starts empty; toString renders the object through a new Gson.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.ui.Gson;
import app.ui.SerializedName;

public class TransactionResult {

  @SerializedName("transaction") public PaymentMethod payment;

  @SerializedName("errors") public List<AnnotatedFields> errors = new ArrayList<>();

  @Override public String toString() {
    return new Gson().toJson(this, getClass());
  }
}
