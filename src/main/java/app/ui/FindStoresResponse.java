/*
 * Holds a store search reply: an error block and a list of stores, bound to the JSON keys given in
 * the annotations.
 */
package app.ui;

import java.util.List;

public class FindStoresResponse
{

	@SerializedName("Error")
	public ErrorInfo error;
	@SerializedName("Stores")
	public List<StoreItem> stores;

    public FindStoresResponse()
    {
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("FindStoresResponse{error = '").append(error).append('\'').append(",stores = '").append(stores).append('\'').append("}").toString();
    }
}
