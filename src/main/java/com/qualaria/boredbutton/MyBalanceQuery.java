/*
 * Defines an argument-free GraphQL query for the caller's balance, a single object holding four
 * numeric amounts, and parses the reply into immutable value objects. The Apollo runtime reads the
 * document, name and identifier from the query object and builds the request body with
 * composeRequestBody. It then parses the reply with the mapper from responseFieldMapper.
 * MyBalanceDataMapper reads the one top-level object and passes its contents to
 * GetMyBalanceMapper, which reads each amount as a double by its position in GetMyBalance.FIELDS.
 * Both value classes build their hash code and string form once and reuse them.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;

public final class MyBalanceQuery implements GraphqlOperation.Query<MyBalanceQuery.MyBalanceData, MyBalanceQuery.MyBalanceData, Operation.Variables> {
  /**
   * The order of fields in the selection matches GetMyBalance.FIELDS, which the mapper reads by
   * index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query MyBalance {\n"
      + "  getMyBalance {\n"
      + "    __typename\n"
      + "    availableGold\n"
      + "    pendingGold\n"
      + "    pendingTaki\n"
      + "    wheelToken\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MyBalance";
    }
  };

  private final Operation.Variables variables;

  public MyBalanceQuery() {
    // No arguments are taken, so the variables are always the library's empty set.
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // A constant that is not derived from QUERY_DOCUMENT at runtime, so changing the document
    // leaves it as it is.
    return "0bec27fe26b3f0ec967e0c0b8c70dd0e1fdd808b1d08a840c4b6970dcae543d8";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<MyBalanceQuery.MyBalanceData> responseFieldMapper() {
    return new MyBalanceData.MyBalanceDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public MyBalanceQuery.MyBalanceData wrapData(MyBalanceQuery.MyBalanceData data) {
    // Returned as is, since the parsed data and the result share one type.
    return data;
  }

  public static class MyBalanceData implements GraphqlOperation.ResponseData {
    /**
     * Marked non-nullable; if the reader yields null, the MyBalanceData constructor rejects it.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getMyBalance", "getMyBalance", null, false, Collections.emptyList())
    };

    final GetMyBalance getMyBalance;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * Set after cachedHashCode, with both volatile, so a reader that sees true also sees the hash.
     * This flag lets a real hash of 0 be cached.
     */
    private transient volatile boolean hashCodeComputed;

    public MyBalanceData(GetMyBalance getMyBalance) {
      this.getMyBalance = Utils.checkNotNull(getMyBalance, "getMyBalance == null");
    }

    public GetMyBalance getMyBalance() {
      return this.getMyBalance;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyBalanceData) {
        MyBalanceData that = (MyBalanceData) o;
        return this.getMyBalance.equals(that.getMyBalance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1000003;
        // With a single field, the hash is just 1000003 xored with the inner object's hash.
        h ^= getMyBalance.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "getMyBalance=" + getMyBalance
            + "}";
      }
      return cachedToString;
    }

    public static final class MyBalanceDataMapper implements ResponseFieldMapper<MyBalanceData> {
      /**
       * Built once for each MyBalanceDataMapper and reused on every map call.
       */
      final GetMyBalance.GetMyBalanceMapper getMyBalanceMapper = new GetMyBalance.GetMyBalanceMapper();

      @Override
      public MyBalanceData map(ResponseReader reader) {
        // The nested object gets its own reader, which the inner parameter shadows, and the child
        // mapper reads only from it.
        final GetMyBalance getMyBalance = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetMyBalance>() {
          @Override
          public GetMyBalance read(ResponseReader reader) {
            return getMyBalanceMapper.map(reader);
          }
        });
        return new MyBalanceData(getMyBalance);
      }
    }
  }

  public static class GetMyBalance {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("availableGold", "availableGold", null, false, Collections.emptyList()),
      ResponseField.forDouble("pendingGold", "pendingGold", null, false, Collections.emptyList()),
      ResponseField.forDouble("pendingTaki", "pendingTaki", null, false, Collections.emptyList()),
      ResponseField.forDouble("wheelToken", "wheelToken", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * The amounts are primitive doubles, so they can never be null. Only __typename needs a null
     * check in the constructor.
     */
    final double availableGold;

    final double pendingGold;

    final double pendingTaki;

    final double wheelToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetMyBalance(String __typename, double availableGold, double pendingGold,
        double pendingTaki, double wheelToken) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.availableGold = availableGold;
      this.pendingGold = pendingGold;
      this.pendingTaki = pendingTaki;
      this.wheelToken = wheelToken;
    }

    public double getAvailableGold() {
      return this.availableGold;
    }

    public double getWheelToken() {
      return this.wheelToken;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyBalance) {
        GetMyBalance that = (GetMyBalance) o;
        // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, unlike
        // with ==. This matches hashCode, which also hashes the bits.
        return this.__typename.equals(that.__typename)
            && Double.doubleToLongBits(this.availableGold) == Double.doubleToLongBits(that.availableGold)
            && Double.doubleToLongBits(this.pendingGold) == Double.doubleToLongBits(that.pendingGold)
            && Double.doubleToLongBits(this.pendingTaki) == Double.doubleToLongBits(that.pendingTaki)
            && Double.doubleToLongBits(this.wheelToken) == Double.doubleToLongBits(that.wheelToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Double.hashCode folds the 64-bit pattern into 32 bits as bits ^ (bits >>> 32). For
        // example, 0.0 gives 0, and 1.0, whose bits are 0x3FF0000000000000, gives 0x3FF00000.
        h ^= Double.valueOf(availableGold).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(pendingGold).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(pendingTaki).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(wheelToken).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Doubles print in Java's default form, so an amount of 5 shows as 5.0.
        cachedToString = "GetMyBalance{"
            + "__typename=" + __typename + ", "
            + "availableGold=" + availableGold + ", "
            + "pendingGold=" + pendingGold + ", "
            + "pendingTaki=" + pendingTaki + ", "
            + "wheelToken=" + wheelToken
            + "}";
      }
      return cachedToString;
    }

    public static final class GetMyBalanceMapper implements ResponseFieldMapper<GetMyBalance> {
      @Override
      public GetMyBalance map(ResponseReader reader) {
        // Values are read by index in FIELDS order, so reordering that array means changing these
        // indices as well.
        final String __typename = reader.readString(FIELDS[0]);
        final double availableGold = reader.readDouble(FIELDS[1]);
        final double pendingGold = reader.readDouble(FIELDS[2]);
        final double pendingTaki = reader.readDouble(FIELDS[3]);
        final double wheelToken = reader.readDouble(FIELDS[4]);
        return new GetMyBalance(__typename, availableGold, pendingGold, pendingTaki, wheelToken);
      }
    }
  }
}
