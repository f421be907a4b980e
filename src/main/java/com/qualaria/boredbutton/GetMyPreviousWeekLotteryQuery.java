/*
 * Sends a GraphQL query that takes a week count and returns a list of past-week lottery records,
 * each carrying its own list of prize tiers. The query object holds the nbWeeks variable and
 * supplies the name, minified document and request body. The response flows through three mappers
 * in turn. GetMyPreviousWeekLotteryDataMapper walks the outer list and hands each item to
 * PreviousWeekWinningMapper, which walks the nested prizes list with LotteryPrizeMapper. Each
 * mapper reads fields by index into its own class's RESPONSE_FIELDS, so the array order and the
 * reads must stay aligned. The outer list may be null, but every field inside an item is required.
 */
package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ClaimStatus;

public final class GetMyPreviousWeekLotteryQuery implements GraphqlOperation.Query<GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData, GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData, GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryVariables> {
  /**
   * The selection must match three arrays: the single list in GetMyPreviousWeekLotteryData, the
   * twelve entries of PreviousWeekWinning and the three entries of LotteryPrize. The root field
   * getMyPreviousWeeksWinnings is named differently from the operation, and it is the root field
   * name that the mapper looks up.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GetMyPreviousWeekLottery($nbWeeks: PositiveInt!) {\n"
      + "  getMyPreviousWeeksWinnings(nbWeeks:$nbWeeks) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    userId\n"
      + "    lotteryTicketId\n"
      + "    year\n"
      + "    week\n"
      + "    drawingDate\n"
      + "    entries\n"
      + "    rank\n"
      + "    prize\n"
      + "    status\n"
      + "    prizes {\n"
      + "      __typename\n"
      + "      amount\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Matches the operation name in OPERATION_DOCUMENT, not the root field name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyPreviousWeekLottery";
    }
  };

  private final GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryVariables variables;

  /**
   * nbWeeks is typed Object because it is sent as the PositiveInt custom scalar. A null throws
   * NullPointerException here, when the query is built.
   */
  public GetMyPreviousWeekLotteryQuery(Object nbWeeks) {
    Utils.checkNotNull(nbWeeks, "nbWeeks == null");
    variables = new GetMyPreviousWeekLotteryVariables(nbWeeks);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed identifier string, the same for every instance whatever nbWeeks holds.
    return "4e6e18100ea3e10939f10a02e933485a7b1e896caa7e80c3bb9fc7b0345fe85a";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData> responseFieldMapper() {
    // Each call builds a fresh mapper tree. Within that tree, the nested mappers are created once
    // and reused for every list item.
    return new GetMyPreviousWeekLotteryData.GetMyPreviousWeekLotteryDataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The flags decide whether the query text and the automatic persisted query data go into the
    // body. nbWeeks is written through marshaller(), using the adapters passed in here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData wrapData(GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData data) {
    // The data type and the result type are the same class, so the data is returned unchanged.
    return data;
  }

  /**
   * Stores nbWeeks both as a field, which marshaller() writes, and in valueMap, for lookup by
   * name.
   */
  public static final class GetMyPreviousWeekLotteryVariables extends Operation.Variables {
    /**
     * Insertion order is kept for valueMap(); being transient, Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Object nbWeeks;

    GetMyPreviousWeekLotteryVariables(Object nbWeeks) {
      this.nbWeeks = nbWeeks;
      this.valueMap.put("nbWeeks", nbWeeks);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so a caller cannot change the value that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // The name must equal $nbWeeks in OPERATION_DOCUMENT. POSITIVEINT picks the scalar
          // adapter that converts the value.
          writer.writeCustom("nbWeeks", SchemaFieldType.POSITIVEINT, GetMyPreviousWeekLotteryVariables.this.nbWeeks);
        }
      };
    }
  }

  public static class GetMyPreviousWeekLotteryData implements GraphqlOperation.ResponseData {
    /**
     * Has a single list field. Its nbWeeks argument is bound to the variable of the same name, and
     * the true flag lets the list itself be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forList("getMyPreviousWeeksWinnings", "getMyPreviousWeeksWinnings", new UnmodifiableMapBuilder(1)
            .put("nbWeeks", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "nbWeeks")
                .build())
            .build(), true, Collections.emptyList())
    };

    /**
     * May be null, because the field is nullable and the constructor does not check it. Callers of
     * getWinnings must handle null.
     */
    final List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> winnings;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public GetMyPreviousWeekLotteryData(List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> winnings) {
      this.winnings = winnings;
    }

    public List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> getWinnings() {
      return this.winnings;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
            + "getMyPreviousWeeksWinnings=" + winnings
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData) {
        GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData that = (GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData) o;
        // Two null lists compare equal, and a null list never equals a non-null one. Non-null
        // lists are compared item by item, in order, using PreviousWeekWinning.equals.
        return (this.winnings == null) ? (that.winnings == null) : this.winnings.equals(that.winnings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list contributes 0, giving 1000003. Otherwise the result is 1000003 ^ the list's
        // hash, which List computes from its items in order.
        h ^= (winnings == null) ? 0 : winnings.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class GetMyPreviousWeekLotteryDataMapper implements ResponseFieldMapper<GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData> {
      /**
       * Created once for each data mapper and reused for every element of the outer list.
       */
      final GetMyPreviousWeekLotteryQuery.PreviousWeekWinning.PreviousWeekWinningMapper previousWeekWinningFieldMapper = new GetMyPreviousWeekLotteryQuery.PreviousWeekWinning.PreviousWeekWinningMapper();

      @Override
      public GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData map(ResponseReader reader) {
        // readList calls this ListReader once for each element. Each element is read as an object
        // and mapped by the shared previousWeekWinningFieldMapper.
        final List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> winnings = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning>() {
          @Override
          public GetMyPreviousWeekLotteryQuery.PreviousWeekWinning read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning>() {
              @Override
              public GetMyPreviousWeekLotteryQuery.PreviousWeekWinning read(ResponseReader reader) {
                return previousWeekWinningFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData(winnings);
      }
    }
  }

  /**
   * One past-week record. The custom-scalar values, drawingDate among them, stay as the Objects
   * the adapters produced. status becomes a ClaimStatus, and prizes holds the list of tiers.
   */
  public static class PreviousWeekWinning {
    /**
     * PreviousWeekWinningMapper reads indices 0 through 11 in this order. Indices 1 to 9 must be
     * custom-type fields for its casts to succeed, 10 is read as a string and 11 is the nested
     * prizes list.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("lotteryTicketId", "lotteryTicketId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("year", "year", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("week", "week", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("drawingDate", "drawingDate", null, false, SchemaFieldType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("entries", "entries", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("rank", "rank", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("prize", "prize", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forList("prizes", "prizes", null, false, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object userId;

    final Object lotteryTicketId;

    final Object year;

    final Object week;

    final Object drawingDate;

    final Object entries;

    final Object rank;

    final Object prize;

    final ClaimStatus status;

    /**
     * Required. The constructor allows the list to be empty but not null.
     */
    final List<GetMyPreviousWeekLotteryQuery.LotteryPrize> prizes;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All twelve arguments are required. A null makes Utils.checkNotNull throw
     * NullPointerException with the field's name in the message.
     */
    public PreviousWeekWinning(String typename, Object id,
        Object userId, Object lotteryTicketId, Object year,
        Object week, Object drawingDate, Object entries, Object rank,
        Object prize, ClaimStatus status,
        List<GetMyPreviousWeekLotteryQuery.LotteryPrize> prizes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.lotteryTicketId = Utils.checkNotNull(lotteryTicketId, "lotteryTicketId == null");
      this.year = Utils.checkNotNull(year, "year == null");
      this.week = Utils.checkNotNull(week, "week == null");
      this.drawingDate = Utils.checkNotNull(drawingDate, "drawingDate == null");
      this.entries = Utils.checkNotNull(entries, "entries == null");
      this.rank = Utils.checkNotNull(rank, "rank == null");
      this.prize = Utils.checkNotNull(prize, "prize == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.prizes = Utils.checkNotNull(prizes, "prizes == null");
    }

    public Object getId() {
      return this.id;
    }

    public Object getUserId() {
      return this.userId;
    }

    public Object getLotteryTicketId() {
      return this.lotteryTicketId;
    }

    public Object getYear() {
      return this.year;
    }

    public Object getWeek() {
      return this.week;
    }

    public Object getDrawingDate() {
      return this.drawingDate;
    }

    public Object getEntries() {
      return this.entries;
    }

    public Object getRank() {
      return this.rank;
    }

    public Object getPrize() {
      return this.prize;
    }

    public ClaimStatus getStatus() {
      return this.status;
    }

    public List<GetMyPreviousWeekLotteryQuery.LotteryPrize> getPrizes() {
      return this.prizes;
    }

    @Override
    public String toString() {
      if (toString == null) {
        // The text starts with GetMyPreviousWeeksWinning rather than the class name, so log
        // searches should use that prefix.
        toString = "GetMyPreviousWeeksWinning{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "userId=" + userId + ", "
            + "lotteryTicketId=" + lotteryTicketId + ", "
            + "year=" + year + ", "
            + "week=" + week + ", "
            + "drawingDate=" + drawingDate + ", "
            + "entries=" + entries + ", "
            + "rank=" + rank + ", "
            + "prize=" + prize + ", "
            + "status=" + status + ", "
            + "prizes=" + prizes
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyPreviousWeekLotteryQuery.PreviousWeekWinning) {
        GetMyPreviousWeekLotteryQuery.PreviousWeekWinning that = (GetMyPreviousWeekLotteryQuery.PreviousWeekWinning) o;
        // Every field is non-null after construction, so each is compared directly. prizes
        // compares its LotteryPrize items in order.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.userId.equals(that.userId)
            && this.lotteryTicketId.equals(that.lotteryTicketId)
            && this.year.equals(that.year)
            && this.week.equals(that.week)
            && this.drawingDate.equals(that.drawingDate)
            && this.entries.equals(that.entries)
            && this.rank.equals(that.rank)
            && this.prize.equals(that.prize)
            && this.status.equals(that.status)
            && this.prizes.equals(that.prizes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs twelve rounds of multiplying by 1000003 and XORing in a field's hash, in declaration
      // order. For example, if typename hashes to 5, h is 1000006 after the first round.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= lotteryTicketId.hashCode();
        h *= 1000003;
        h ^= year.hashCode();
        h *= 1000003;
        h ^= week.hashCode();
        h *= 1000003;
        h ^= drawingDate.hashCode();
        h *= 1000003;
        h ^= entries.hashCode();
        h *= 1000003;
        h ^= rank.hashCode();
        h *= 1000003;
        h ^= prize.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= prizes.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class PreviousWeekWinningMapper implements ResponseFieldMapper<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> {
      /**
       * Created once for each winning mapper and reused for every prizes item of every winning it
       * maps.
       */
      final GetMyPreviousWeekLotteryQuery.LotteryPrize.LotteryPrizeMapper lotteryPrizeFieldMapper = new GetMyPreviousWeekLotteryQuery.LotteryPrize.LotteryPrizeMapper();

      @Override
      public GetMyPreviousWeekLotteryQuery.PreviousWeekWinning map(ResponseReader reader) {
        // Reads run in RESPONSE_FIELDS order, index by index, and must match that array.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final Object lotteryTicketId = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        final Object year = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
        final Object week = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
        final Object drawingDate = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[6]);
        final Object entries = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[7]);
        final Object rank = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[8]);
        final Object prize = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[9]);
        final ClaimStatus status;
        // The raw string is converted with ClaimStatus.fromRawValue. A null string leaves status
        // null, which the constructor then rejects with NullPointerException.
        String statusStr = reader.readString(RESPONSE_FIELDS[10]);
        if (statusStr != null) {
          status = ClaimStatus.fromRawValue(statusStr);
        } else {
          status = null;
        }
        // Each prizes element is read as an object and mapped by the shared LotteryPrizeMapper.
        // The resulting list goes straight into the constructor, which rejects null.
        final List<GetMyPreviousWeekLotteryQuery.LotteryPrize> prizes = reader.readList(RESPONSE_FIELDS[11], new ResponseReader.ListReader<GetMyPreviousWeekLotteryQuery.LotteryPrize>() {
          @Override
          public GetMyPreviousWeekLotteryQuery.LotteryPrize read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMyPreviousWeekLotteryQuery.LotteryPrize>() {
              @Override
              public GetMyPreviousWeekLotteryQuery.LotteryPrize read(ResponseReader reader) {
                return lotteryPrizeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMyPreviousWeekLotteryQuery.PreviousWeekWinning(typename, id, userId, lotteryTicketId, year, week, drawingDate, entries, rank, prize, status, prizes);
      }
    }
  }

  /**
   * One prize tier, made of an amount and a count. Both are PositiveInt custom scalars, kept as
   * the Objects the adapters produced.
   */
  public static class LotteryPrize {
    /**
     * LotteryPrizeMapper reads index 0 as a string and indices 1 and 2 as custom types, so this
     * order must hold.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("amount", "amount", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        ResponseField.forCustomType("count", "count", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
    };

    final String typename;

    final Object amount;

    final Object count;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * All three values are required. A null throws NullPointerException with a message that names
     * the field.
     */
    public LotteryPrize(String typename, Object amount, Object count) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.count = Utils.checkNotNull(count, "count == null");
    }

    public Object getAmount() {
      return this.amount;
    }

    public Object getCount() {
      return this.count;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Prize{"
            + "__typename=" + typename + ", "
            + "amount=" + amount + ", "
            + "count=" + count
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyPreviousWeekLotteryQuery.LotteryPrize) {
        GetMyPreviousWeekLotteryQuery.LotteryPrize that = (GetMyPreviousWeekLotteryQuery.LotteryPrize) o;
        // All three fields are non-null, so each is compared directly.
        return this.typename.equals(that.typename)
            && this.amount.equals(that.amount)
            && this.count.equals(that.count);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // With field hashes t, a and c, the result is ((1000003 ^ t) * 1000003 ^ a) * 1000003 ^ c,
        // computed in int arithmetic that wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= count.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class LotteryPrizeMapper implements ResponseFieldMapper<GetMyPreviousWeekLotteryQuery.LotteryPrize> {
      @Override
      public GetMyPreviousWeekLotteryQuery.LotteryPrize map(ResponseReader reader) {
        // Reads run in the same index order as RESPONSE_FIELDS.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Object amount = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final Object count = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        return new GetMyPreviousWeekLotteryQuery.LotteryPrize(typename, amount, count);
      }
    }
  }
}
