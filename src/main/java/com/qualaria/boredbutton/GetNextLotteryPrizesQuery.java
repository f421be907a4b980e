/*
 * Sends the variable-free GetNextLotteryPrizes query and maps the reply into immutable objects.
 * The reply is an optional top-level result holding a date and a required list of prizes, each
 * prize having a count and an amount. The Apollo runtime builds the request from queryDocument,
 * operationId, variables and composeRequestBody. It then parses with the root mapper, which passes
 * a nested reader to GetNextLotteryPrizesMapper, which reads each list element through
 * PrizeMapper. Every level reads its RESPONSE_FIELDS by index, so those arrays, the mapper indices
 * and the selection in OPERATION_DOCUMENT must stay aligned.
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
import java.util.List;

import app.model.SchemaFieldType;

public final class GetNextLotteryPrizesQuery implements GraphqlOperation.Query<GetNextLotteryPrizesQuery.GetNextLotteryPrizesQueryData, GetNextLotteryPrizesQuery.GetNextLotteryPrizesQueryData, Operation.Variables> {
  /**
   * Minified once, at class load. At each nesting level the selected fields match, in order, the
   * RESPONSE_FIELDS of GetNextLotteryPrizes and of Prize.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GetNextLotteryPrizes {\n"
      + "  getNextLotteryPrizes {\n"
      + "    __typename\n"
      + "    date\n"
      + "    prizes {\n"
      + "      __typename\n"
      + "      count\n"
      + "      amount\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Fixed identifier returned by operationId(). Apollo's composer can send it in place of, or
   * alongside, the document when composeRequestBody is called with autoPersistQueries.
   */
  public static final String OPERATION_ID = "c429dcf965952ea8e5384a1b6b21e76e7a3a43cbe75578863923e6e68e2495c2";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetNextLotteryPrizes";
    }
  };

  /**
   * The query takes no arguments, so every instance shares the library's empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetNextLotteryPrizesQuery.GetNextLotteryPrizesQueryData> responseFieldMapper() {
    return new GetNextLotteryPrizesQueryData.GetNextLotteryPrizesQueryDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer, which serializes the name, the empty variables and,
    // depending on the flags, the document text and/or OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetNextLotteryPrizesQueryData wrapData(GetNextLotteryPrizesQueryData data) {
    // The parsed and wrapped types are the same, so the data is returned unchanged.
    return data;
  }

  /**
   * Root of the response. Its only field is marked optional in RESPONSE_FIELDS, so
   * getNextLotteryPrizes may be null, and equals and hashCode handle that case.
   */
  public static class GetNextLotteryPrizesQueryData implements GraphqlOperation.ResponseData {
    final GetNextLotteryPrizes getNextLotteryPrizes;

    public GetNextLotteryPrizesQueryData(GetNextLotteryPrizes getNextLotteryPrizes) {
      this.getNextLotteryPrizes = getNextLotteryPrizes;
    }

    public GetNextLotteryPrizes getGetNextLotteryPrizes() {
      return this.getNextLotteryPrizes;
    }

    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forObject("getNextLotteryPrizes", "getNextLotteryPrizes", null, true, Collections.emptyList())
    };

    /**
     * Lazy caches that assume the wrapped object never changes after construction. The separate
     * flag lets a computed hash of 0 still count as cached.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class GetNextLotteryPrizesQueryDataMapper implements ResponseFieldMapper<GetNextLotteryPrizesQueryData> {
      final GetNextLotteryPrizes.GetNextLotteryPrizesMapper getNextLotteryPrizesFieldMapper = new GetNextLotteryPrizes.GetNextLotteryPrizesMapper();

      @Override
      public GetNextLotteryPrizesQueryData map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested object and hands it to the shared
        // GetNextLotteryPrizesMapper.
        GetNextLotteryPrizes getNextLotteryPrizes = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GetNextLotteryPrizes>() {
          @Override
          public GetNextLotteryPrizes read(ResponseReader reader) {
            return getNextLotteryPrizesFieldMapper.map(reader);
          }
        });

        return new GetNextLotteryPrizesQueryData(getNextLotteryPrizes);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getNextLotteryPrizes=" + getNextLotteryPrizes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetNextLotteryPrizesQueryData) {
        GetNextLotteryPrizesQueryData that = (GetNextLotteryPrizesQueryData) o;
        return (this.getNextLotteryPrizes == null) ? (that.getNextLotteryPrizes == null) : this.getNextLotteryPrizes.equals(that.getNextLotteryPrizes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: with a null result, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (getNextLotteryPrizes == null) ? 0 : getNextLotteryPrizes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * The query's result object. All three fields are required, so a missing date or prize list
   * throws in the constructor. prizes is a raw List whose elements are the Prize objects built by
   * the mapper; the elements themselves are not checked here.
   */
  public static class GetNextLotteryPrizes {
    final String typename;

    final Object date;

    final List prizes;

    public GetNextLotteryPrizes(String typename, Object date, List prizes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.prizes = Utils.checkNotNull(prizes, "prizes == null");
    }

    public Object getDate() {
      return this.date;
    }

    public List getPrizes() {
      return this.prizes;
    }

    /**
     * The mapper reads these by index. Entry 1 is cast to CustomTypeField, and entry 2 is a list
     * field read with readList.
     */
    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("date", "date", null, false, SchemaFieldType.DATETIME, Collections.emptyList()),
        ResponseField.forList("prizes", "prizes", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class GetNextLotteryPrizesMapper implements ResponseFieldMapper<GetNextLotteryPrizes> {
      /**
       * Created once per mapper and reused for every element of the prize list.
       */
      final Prize.PrizeMapper prizeFieldMapper = new Prize.PrizeMapper();

      @Override
      public GetNextLotteryPrizes map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object date = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        // readList calls the ListReader once per element with an item reader. Each element is a
        // nested object, so it goes through readObject and then PrizeMapper.
        final List prizes = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<Prize>() {
          @Override
          public Prize read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Prize>() {
              @Override
              public Prize read(ResponseReader reader) {
                return prizeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetNextLotteryPrizes(typename, date, prizes);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetNextLotteryPrizes{"
          + "__typename=" + typename + ", "
          + "date=" + date + ", "
          + "prizes=" + prizes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetNextLotteryPrizes) {
        GetNextLotteryPrizes that = (GetNextLotteryPrizes) o;
        // List.equals compares elements pairwise in order using Prize.equals, so the same prizes
        // in a different order are not equal.
        return this.typename.equals(that.typename)
         && this.date.equals(that.date)
         && this.prizes.equals(that.prizes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        // List.hashCode combines element hashes in order, which keeps it consistent with the
        // order-sensitive equals. The cached value assumes the list is not modified after
        // construction.
        h ^= prizes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * One prize entry. count and amount are POSITIVEINT custom scalars held as Object, and the
   * constructor rejects null for both.
   */
  public static class Prize {
    final String typename;

    final Object count;

    final Object amount;

    public Prize(String typename, Object count, Object amount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.count = Utils.checkNotNull(count, "count == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
    }

    public Object getCount() {
      return this.count;
    }

    public Object getAmount() {
      return this.amount;
    }

    /**
     * PrizeMapper casts entries 1 and 2 to CustomTypeField, so they must stay custom-type fields
     * at these positions.
     */
    static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("count", "count", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("amount", "amount", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class PrizeMapper implements ResponseFieldMapper<Prize> {
      @Override
      public Prize map(ResponseReader reader) {
        // Reads in array order. Nulls in any field are rejected by the constructor rather than
        // here.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object count = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        return new Prize(typename, count, amount);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Prize{"
          + "__typename=" + typename + ", "
          + "count=" + count + ", "
          + "amount=" + amount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Prize) {
        Prize that = (Prize) o;
        // All three fields are guaranteed non-null by the constructor, so each is compared with a
        // direct equals.
        return this.typename.equals(that.typename)
         && this.count.equals(that.count)
         && this.amount.equals(that.amount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes ((1000003 ^ typenameHash) * 1000003 ^ countHash) * 1000003 ^ amountHash, with int
      // overflow wrapping, and caches it on the first call.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= count.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }
}
