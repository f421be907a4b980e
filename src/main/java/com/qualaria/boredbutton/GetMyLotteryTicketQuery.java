/*
 * Describes the argument-free `GetMyLotteryTicket` GraphQL query, which reads back one lottery
 * ticket. It sends Apollo's shared empty variables, so the request body carries no arguments.
 * `LotteryTicketDataMapper` reads the nullable `getMyLotteryTicket` object and delegates to
 * `LotteryTicketMapper`. That mapper reads seven required fields in `LotteryTicket.FIELDS` order
 * into an immutable `LotteryTicket`. As with the other value classes, `hashCode` and `toString`
 * are computed on first use and cached.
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

import java.util.Collections;

import app.model.SchemaFieldType;

import okio.ByteString;

public final class GetMyLotteryTicketQuery implements GraphqlOperation.Query<GetMyLotteryTicketQuery.LotteryTicketData, GetMyLotteryTicketQuery.LotteryTicketData, Operation.Variables> {
  /**
   * The query takes no arguments. The fields selected here match `LotteryTicket.FIELDS` one for
   * one.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query GetMyLotteryTicket {\n"
      + "  getMyLotteryTicket {\n"
      + "    __typename\n"
      + "    id\n"
      + "    userId\n"
      + "    year\n"
      + "    week\n"
      + "    entries\n"
      + "    drawingDate\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyLotteryTicket";
    }
  };

  private final Operation.Variables variables;

  public GetMyLotteryTicketQuery() {
    // `EMPTY_VARIABLES` has no values, so nothing is marshalled for the request.
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    // Paired with `OPERATION_DOCUMENT` for persisted-query requests, so the two must change
    // together.
    return "ca95b8ae679a41d4c9094070acbe4976d337228840c0845372b4228d126cdcd2";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LotteryTicketData> responseFieldMapper() {
    // A new mapper is built per reply. It holds only the nested ticket mapper.
    return new LotteryTicketData.LotteryTicketDataMapper();
  }

  @Override
  public LotteryTicketData wrapData(LotteryTicketData data) {
    // The data needs no wrapping, because both type parameters are the same class.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The flags choose between sending the id, the document, or both. There are no variables to
    // add.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class LotteryTicketData implements GraphqlOperation.ResponseData {
    /**
     * The arguments map is null because the field takes no arguments. The `true` flag lets the
     * whole ticket be absent.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("getMyLotteryTicket", "getMyLotteryTicket", null, true, Collections.emptyList())
    };

    /**
     * Null when the reply has no ticket.
     */
    final GetMyLotteryTicketQuery.LotteryTicket ticket;

    public LotteryTicketData(GetMyLotteryTicketQuery.LotteryTicket ticket) {
      this.ticket = ticket;
    }

    public GetMyLotteryTicketQuery.LotteryTicket getTicket() {
      return this.ticket;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyLotteryTicketQuery.LotteryTicketData) {
        GetMyLotteryTicketQuery.LotteryTicketData that = (GetMyLotteryTicketQuery.LotteryTicketData) o;
        // The comparison is null-safe because `ticket` is nullable.
        return ((this.ticket == null) ? (that.ticket == null) : this.ticket.equals(that.ticket));
      }
      return false;
    }

    /**
     * Transient volatile caches. The inputs are final, so every computation gives the same value.
     */
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Worked example: with a null ticket, h = 1 × 1000003 ^ 0 = 1000003.
        h ^= (ticket == null) ? 0 : ticket.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      // Built once on first use. Later calls reuse the cached string.
      if (toString == null) {
        toString = "Data{"
          + "getMyLotteryTicket=" + ticket
          + "}";
      }
      return toString;
    }

    public static final class LotteryTicketDataMapper implements ResponseFieldMapper<LotteryTicketData> {
      final GetMyLotteryTicketQuery.LotteryTicket.LotteryTicketMapper ticketFieldMapper = new GetMyLotteryTicketQuery.LotteryTicket.LotteryTicketMapper();

      @Override
      public LotteryTicketData map(ResponseReader reader) {
        // Returns null without calling `ticketFieldMapper` when the field is null in the reply.
        final GetMyLotteryTicketQuery.LotteryTicket ticket =  reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetMyLotteryTicketQuery.LotteryTicket>() {
          @Override
          public GetMyLotteryTicketQuery.LotteryTicket read(ResponseReader reader) {
            return ticketFieldMapper.map(reader);
          }
        });
        return new LotteryTicketData(ticket);
      }
    }
  }

  public static class LotteryTicket {
    /**
     * Every field here is non-nullable. The indexes fix the order in which `LotteryTicketMapper`
     * reads them.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
      ResponseField.forCustomType("year", "year", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
      ResponseField.forCustomType("week", "week", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
      ResponseField.forCustomType("entries", "entries", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
      ResponseField.forCustomType("drawingDate", "drawingDate", null, false, SchemaFieldType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object userId;

    final Object year;

    final Object week;

    final Object entries;

    final Object drawingDate;

    public LotteryTicket(String typename, Object id, Object userId, Object year, Object week,
        Object entries, Object drawingDate) {
      // All seven values are checked, so a reply missing any field fails here rather than
      // producing a partial ticket.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.year = Utils.checkNotNull(year, "year == null");
      this.week = Utils.checkNotNull(week, "week == null");
      this.entries = Utils.checkNotNull(entries, "entries == null");
      this.drawingDate = Utils.checkNotNull(drawingDate, "drawingDate == null");
    }

    public Object getEntries() {
      return this.entries;
    }

    public Object getId() {
      return this.id;
    }

    public Object getUserId() {
      return this.userId;
    }

    public Object getWeek() {
      return this.week;
    }

    public Object getYear() {
      return this.year;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyLotteryTicketQuery.LotteryTicket) {
        GetMyLotteryTicketQuery.LotteryTicket that = (GetMyLotteryTicketQuery.LotteryTicket) o;
        // Each field compares directly with `equals`, because the constructor rules out nulls.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.userId.equals(that.userId))
         && (this.year.equals(that.year))
         && (this.week.equals(that.week))
         && (this.entries.equals(that.entries))
         && (this.drawingDate.equals(that.drawingDate));
      }
      return false;
    }

    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and then XORs each field's hash, following declaration order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= this.year.hashCode();
        h *= 1000003;
        h ^= this.week.hashCode();
        h *= 1000003;
        h ^= this.entries.hashCode();
        h *= 1000003;
        h ^= this.drawingDate.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        // The output uses the GraphQL field names and values in `FIELDS` order.
        toString = "GetMyLotteryTicket{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "userId=" + userId + ", "
          + "year=" + year + ", "
          + "week=" + week + ", "
          + "entries=" + entries + ", "
          + "drawingDate=" + drawingDate
          + "}";
      }
      return toString;
    }

    public static final class LotteryTicketMapper implements ResponseFieldMapper<GetMyLotteryTicketQuery.LotteryTicket> {
      @Override
      public GetMyLotteryTicketQuery.LotteryTicket map(ResponseReader reader) {
        // Index 0 is a plain string field, so `readString` is used. Indexes 1 to 6 are custom
        // scalars converted by the registered adapters.
        final String __typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object year = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object week = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Object entries = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Object drawingDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        // The constructor's null checks run here, so a missing field in the reply surfaces at this
        // call.
        return new GetMyLotteryTicketQuery.LotteryTicket(__typename, id, userId, year, week, entries, drawingDate);
      }
    }
  }
}
