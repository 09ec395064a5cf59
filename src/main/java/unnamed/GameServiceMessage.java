package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The game channel's envelope, both ways: each frame carries one request (client to server)
 * or one reply or event (server to client), in the field of its kind.
 */
public final class GameServiceMessage extends MessageMicro {
    public IdListMessage idList = null;
    public EnterTableRequest enterTableRequest = null;
    public LongRequest comeUpSpectatorRequest = null;
    public LongRequest getPlayersRequest = null;
    public LongRequest getSpectatorsRequest = null;
    public IdPairRequest inviteRequest = null;
    public RatingFilter playerTablesRequest = null;
    public BytesMessage tablesLimitRequest = null;
    public TournamentIdArgs resetTableRequest = null;
    public CreateTableRequest createTableRequest = null;
    public SitDownSpectatorRequest sitDownSpectatorRequest = null;
    public TournamentStateRequest partyTypeRequest = null;
    public TablesListSubscribeRequest tablesListSubscribe = null;
    public EmptyMessage logoutRequest = null;
    public BytesMessage randomPlayersRequest = null;
    public TournamentIdArgs standUpRequest = null;
    public LongStringRequest tablePasswordRequest = null;
    public TournamentStateRequest setTableParameterRequest = null;
    public TournamentIdArgs unsubscribePlayerStatus = null;
    public BytesMessage tableEventsFiltersRequest = null;
    public SitOutRequest sitOutRequest = null;
    public TournamentIdArgs subscribePlayerStatus = null;
    public TableEventsRequest tableCreationParametersRequest = null;
    public IdPairRequest kickUserRequest = null;
    public RegistrationRequest gameMessage = null;
    public TableInfoRequest tableInfoRequest = null;
    public ConfirmInvitationRequest confirmInvitation = null;
    public BytesMessage gameModuleInfoRequest = null;
    public TournamentIdArgs addToWaitingQueueRequest = null;
    public TournamentIdArgs removeFromWaitingQueueRequest = null;
    public TournamentIdArgs similarTableRequest = null;
    public TableEventsRequest quickGameJoinRequest = null;
    public IdPairRequest addBuyInRequest = null;
    public AckMessage ack = null;
    public AuthResponse authResponse = null;
    public Player serviceResponse = null;
    public GameEventMessage gameEvent = null;
    public ComeUpSpectatorResponse comeUpSpectatorResponse = null;
    public SequencedMessage leaveSpectatorResponse = null;
    public SitDownResponse sitDownResponse = null;
    public StandUpResponse standUpResponse = null;
    public AddBuyInResponse addBuyInResponse = null;
    public ChangeSitOutResponse changeSitOutResponse = null;
    public SessionParameterResponse sessionParameterResponse = null;
    public SpectatorReadyResponse spectatorReadyResponse = null;
    public SequencedMessage gameMoveError = null;
    public PlayersInfoResponse getPlayersResponse = null;
    public SpectatorsResponse getSpectatorsResponse = null;
    public TablesListSubscribeReply tablesListSubscribeReply = null;
    public TableEventsFiltersReply tableEventsFiltersReply = null;
    public TableCreationParametersReply tableCreationParametersReply = null;
    public CreateTableReply createTableReply = null;
    public PlayerTablesReply playerTablesReply = null;
    public RandomPlayersReply randomPlayersReply = null;
    public TableInfoReply tableInfoReply = null;
    public TablePasswordReply tablePasswordReply = null;
    public KickUserReply kickUserReply = null;
    public InvitationReply invitationReply = null;
    public ConfirmInvitationReply confirmInvitationReply = null;
    public GameModuleInfoReply gameModuleInfoReply = null;
    public QuickGameJoinReply quickGameJoinReply = null;
    public WaitingQueueAddReply waitingQueueAddReply = null;
    public WaitingQueueRemoveReply waitingQueueRemoveReply = null;
    public SimilarTableReply similarTableReply = null;
    public TableActionResponse joinToTableResponse = null;
    public TableActionResponse rejoinResponse = null;
    public TableActionResponse replaceTableResponse = null;
    public TableActionResponse callChangeResponse = null;
    public TableActionResponse addTimeResponse = null;
    public TableActionResponse dictionaryAddWordResponse = null;
    public TableActionResponse timerStatusResponse = null;
    public TableActionResponse quorumStatusResponse = null;
    public TableActionResponse voteForNewGameResponse = null;
    public TableActionResponse voteForRematchResponse = null;
    public TableActionResponse voteResponse = null;
    public TableActionResponse voteStatusResponse = null;
    public TableActionResponse basePlayerInfoResponse = null;
    public TableActionResponse changeFreeWordStateResponse = null;
    public TableActionResponse effectResponse = null;
    public TableActionResponse addItemResponse = null;
    public int cachedSize = -1;

    public boolean hasIdList;
    public boolean hasEnterTableRequest;
    public boolean hasComeUpSpectatorRequest;
    public boolean hasGetPlayersRequest;
    public boolean hasGetSpectatorsRequest;
    public boolean hasInviteRequest;
    public boolean hasPlayerTablesRequest;
    public boolean hasTablesLimitRequest;
    public boolean hasResetTableRequest;
    public boolean hasCreateTableRequest;
    public boolean hasSitDownSpectatorRequest;
    public boolean hasPartyTypeRequest;
    public boolean hasTablesListSubscribe;
    public boolean hasLogoutRequest;
    public boolean hasRandomPlayersRequest;
    public boolean hasStandUpRequest;
    public boolean hasTablePasswordRequest;
    public boolean hasSetTableParameterRequest;
    public boolean hasUnsubscribePlayerStatus;
    public boolean hasTableEventsFiltersRequest;
    public boolean hasSitOutRequest;
    public boolean hasSubscribePlayerStatus;
    public boolean hasTableCreationParametersRequest;
    public boolean hasKickUserRequest;
    public boolean hasGameMessage;
    public boolean hasTableInfoRequest;
    public boolean hasConfirmInvitation;
    public boolean hasGameModuleInfoRequest;
    public boolean hasAddToWaitingQueueRequest;
    public boolean hasRemoveFromWaitingQueueRequest;
    public boolean hasSimilarTableRequest;
    public boolean hasQuickGameJoinRequest;
    public boolean hasAddBuyInRequest;
    public boolean hasAck;
    public boolean hasAuthResponse;
    public boolean hasServiceResponse;
    public boolean hasGameEvent;
    public boolean hasComeUpSpectatorResponse;
    public boolean hasLeaveSpectatorResponse;
    public boolean hasSitDownResponse;
    public boolean hasStandUpResponse;
    public boolean hasAddBuyInResponse;
    public boolean hasChangeSitOutResponse;
    public boolean hasSessionParameterResponse;
    public boolean hasSpectatorReadyResponse;
    public boolean hasGameMoveError;
    public boolean hasGetPlayersResponse;
    public boolean hasGetSpectatorsResponse;
    public boolean hasTablesListSubscribeReply;
    public boolean hasTableEventsFiltersReply;
    public boolean hasTableCreationParametersReply;
    public boolean hasCreateTableReply;
    public boolean hasPlayerTablesReply;
    public boolean hasRandomPlayersReply;
    public boolean hasTableInfoReply;
    public boolean hasTablePasswordReply;
    public boolean hasKickUserReply;
    public boolean hasInvitationReply;
    public boolean hasConfirmInvitationReply;
    public boolean hasGameModuleInfoReply;
    public boolean hasQuickGameJoinReply;
    public boolean hasWaitingQueueAddReply;
    public boolean hasWaitingQueueRemoveReply;
    public boolean hasSimilarTableReply;
    public boolean hasJoinToTableResponse;
    public boolean hasRejoinResponse;
    public boolean hasReplaceTableResponse;
    public boolean hasCallChangeResponse;
    public boolean hasAddTimeResponse;
    public boolean hasDictionaryAddWordResponse;
    public boolean hasTimerStatusResponse;
    public boolean hasQuorumStatusResponse;
    public boolean hasVoteForNewGameResponse;
    public boolean hasVoteForRematchResponse;
    public boolean hasVoteResponse;
    public boolean hasVoteStatusResponse;
    public boolean hasBasePlayerInfoResponse;
    public boolean hasChangeFreeWordStateResponse;
    public boolean hasEffectResponse;
    public boolean hasAddItemResponse;

    public GameServiceMessage() {}

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasIdList) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.idList);
        }
        if (this.hasEnterTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.enterTableRequest);
        }
        if (this.hasComeUpSpectatorRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.comeUpSpectatorRequest);
        }
        if (this.hasGetPlayersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.getPlayersRequest);
        }
        if (this.hasGetSpectatorsRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.getSpectatorsRequest);
        }
        if (this.hasInviteRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.inviteRequest);
        }
        if (this.hasPlayerTablesRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(7, this.playerTablesRequest);
        }
        if (this.hasTablesLimitRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(8, this.tablesLimitRequest);
        }
        if (this.hasResetTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(9, this.resetTableRequest);
        }
        if (this.hasCreateTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(10, this.createTableRequest);
        }
        if (this.hasSitDownSpectatorRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(11, this.sitDownSpectatorRequest);
        }
        if (this.hasPartyTypeRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(12, this.partyTypeRequest);
        }
        if (this.hasTablesListSubscribe) {
            size += CodedOutputStreamMicro.computeMessageSize(13, this.tablesListSubscribe);
        }
        if (this.hasLogoutRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(14, this.logoutRequest);
        }
        if (this.hasRandomPlayersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(15, this.randomPlayersRequest);
        }
        if (this.hasStandUpRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(16, this.standUpRequest);
        }
        if (this.hasTablePasswordRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(17, this.tablePasswordRequest);
        }
        if (this.hasSetTableParameterRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(18, this.setTableParameterRequest);
        }
        if (this.hasUnsubscribePlayerStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(19, this.unsubscribePlayerStatus);
        }
        if (this.hasTableEventsFiltersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(20, this.tableEventsFiltersRequest);
        }
        if (this.hasSitOutRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(21, this.sitOutRequest);
        }
        if (this.hasSubscribePlayerStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(22, this.subscribePlayerStatus);
        }
        if (this.hasTableCreationParametersRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(23, this.tableCreationParametersRequest);
        }
        if (this.hasKickUserRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(24, this.kickUserRequest);
        }
        if (this.hasGameMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(25, this.gameMessage);
        }
        if (this.hasTableInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(26, this.tableInfoRequest);
        }
        if (this.hasConfirmInvitation) {
            size += CodedOutputStreamMicro.computeMessageSize(27, this.confirmInvitation);
        }
        if (this.hasGameModuleInfoRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(28, this.gameModuleInfoRequest);
        }
        if (this.hasAddToWaitingQueueRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(29, this.addToWaitingQueueRequest);
        }
        if (this.hasRemoveFromWaitingQueueRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(30, this.removeFromWaitingQueueRequest);
        }
        if (this.hasSimilarTableRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(31, this.similarTableRequest);
        }
        if (this.hasQuickGameJoinRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(32, this.quickGameJoinRequest);
        }
        if (this.hasAddBuyInRequest) {
            size += CodedOutputStreamMicro.computeMessageSize(33, this.addBuyInRequest);
        }
        if (this.hasAck) {
            size += CodedOutputStreamMicro.computeMessageSize(34, this.ack);
        }
        if (this.hasAuthResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(50, this.authResponse);
        }
        if (this.hasServiceResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(51, this.serviceResponse);
        }
        if (this.hasGameEvent) {
            size += CodedOutputStreamMicro.computeMessageSize(52, this.gameEvent);
        }
        if (this.hasComeUpSpectatorResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(53, this.comeUpSpectatorResponse);
        }
        if (this.hasLeaveSpectatorResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(54, this.leaveSpectatorResponse);
        }
        if (this.hasSitDownResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(55, this.sitDownResponse);
        }
        if (this.hasStandUpResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(56, this.standUpResponse);
        }
        if (this.hasAddBuyInResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(57, this.addBuyInResponse);
        }
        if (this.hasChangeSitOutResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(58, this.changeSitOutResponse);
        }
        if (this.hasSessionParameterResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(59, this.sessionParameterResponse);
        }
        if (this.hasSpectatorReadyResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(60, this.spectatorReadyResponse);
        }
        if (this.hasGameMoveError) {
            size += CodedOutputStreamMicro.computeMessageSize(61, this.gameMoveError);
        }
        if (this.hasGetPlayersResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(62, this.getPlayersResponse);
        }
        if (this.hasGetSpectatorsResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(63, this.getSpectatorsResponse);
        }
        if (this.hasTablesListSubscribeReply) {
            size += CodedOutputStreamMicro.computeMessageSize(64, this.tablesListSubscribeReply);
        }
        if (this.hasTableEventsFiltersReply) {
            size += CodedOutputStreamMicro.computeMessageSize(65, this.tableEventsFiltersReply);
        }
        if (this.hasTableCreationParametersReply) {
            size += CodedOutputStreamMicro.computeMessageSize(66, this.tableCreationParametersReply);
        }
        if (this.hasCreateTableReply) {
            size += CodedOutputStreamMicro.computeMessageSize(67, this.createTableReply);
        }
        if (this.hasPlayerTablesReply) {
            size += CodedOutputStreamMicro.computeMessageSize(68, this.playerTablesReply);
        }
        if (this.hasRandomPlayersReply) {
            size += CodedOutputStreamMicro.computeMessageSize(69, this.randomPlayersReply);
        }
        if (this.hasTableInfoReply) {
            size += CodedOutputStreamMicro.computeMessageSize(70, this.tableInfoReply);
        }
        if (this.hasTablePasswordReply) {
            size += CodedOutputStreamMicro.computeMessageSize(71, this.tablePasswordReply);
        }
        if (this.hasKickUserReply) {
            size += CodedOutputStreamMicro.computeMessageSize(72, this.kickUserReply);
        }
        if (this.hasInvitationReply) {
            size += CodedOutputStreamMicro.computeMessageSize(73, this.invitationReply);
        }
        if (this.hasConfirmInvitationReply) {
            size += CodedOutputStreamMicro.computeMessageSize(74, this.confirmInvitationReply);
        }
        if (this.hasGameModuleInfoReply) {
            size += CodedOutputStreamMicro.computeMessageSize(75, this.gameModuleInfoReply);
        }
        if (this.hasQuickGameJoinReply) {
            size += CodedOutputStreamMicro.computeMessageSize(76, this.quickGameJoinReply);
        }
        if (this.hasWaitingQueueAddReply) {
            size += CodedOutputStreamMicro.computeMessageSize(77, this.waitingQueueAddReply);
        }
        if (this.hasWaitingQueueRemoveReply) {
            size += CodedOutputStreamMicro.computeMessageSize(78, this.waitingQueueRemoveReply);
        }
        if (this.hasSimilarTableReply) {
            size += CodedOutputStreamMicro.computeMessageSize(79, this.similarTableReply);
        }
        if (this.hasJoinToTableResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(100, this.joinToTableResponse);
        }
        if (this.hasRejoinResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(101, this.rejoinResponse);
        }
        if (this.hasReplaceTableResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(102, this.replaceTableResponse);
        }
        if (this.hasCallChangeResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(103, this.callChangeResponse);
        }
        if (this.hasAddTimeResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(104, this.addTimeResponse);
        }
        if (this.hasDictionaryAddWordResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(105, this.dictionaryAddWordResponse);
        }
        if (this.hasTimerStatusResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(106, this.timerStatusResponse);
        }
        if (this.hasQuorumStatusResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(107, this.quorumStatusResponse);
        }
        if (this.hasVoteForNewGameResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(108, this.voteForNewGameResponse);
        }
        if (this.hasVoteForRematchResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(109, this.voteForRematchResponse);
        }
        if (this.hasVoteResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(110, this.voteResponse);
        }
        if (this.hasVoteStatusResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(111, this.voteStatusResponse);
        }
        if (this.hasBasePlayerInfoResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(112, this.basePlayerInfoResponse);
        }
        if (this.hasChangeFreeWordStateResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(113, this.changeFreeWordStateResponse);
        }
        if (this.hasEffectResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(114, this.effectResponse);
        }
        if (this.hasAddItemResponse) {
            size += CodedOutputStreamMicro.computeMessageSize(115, this.addItemResponse);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 10) {
                IdListMessage value = new IdListMessage(2);
                input.readMessage(value);
                this.hasIdList = true;
                this.idList = value;
            } else if (tag == 18) {
                EnterTableRequest value = new EnterTableRequest();
                input.readMessage(value);
                this.hasEnterTableRequest = true;
                this.enterTableRequest = value;
            } else if (tag == 26) {
                LongRequest value = new LongRequest(7);
                input.readMessage(value);
                this.hasComeUpSpectatorRequest = true;
                this.comeUpSpectatorRequest = value;
            } else if (tag == 34) {
                LongRequest value = new LongRequest(13);
                input.readMessage(value);
                this.hasGetPlayersRequest = true;
                this.getPlayersRequest = value;
            } else if (tag == 42) {
                LongRequest value = new LongRequest(14);
                input.readMessage(value);
                this.hasGetSpectatorsRequest = true;
                this.getSpectatorsRequest = value;
            } else if (tag == 50) {
                IdPairRequest value = new IdPairRequest(8);
                input.readMessage(value);
                this.hasInviteRequest = true;
                this.inviteRequest = value;
            } else if (tag == 58) {
                RatingFilter value = new RatingFilter(1);
                input.readMessage(value);
                this.hasPlayerTablesRequest = true;
                this.playerTablesRequest = value;
            } else if (tag == 66) {
                BytesMessage value = new BytesMessage(6);
                input.readMessage(value);
                this.hasTablesLimitRequest = true;
                this.tablesLimitRequest = value;
            } else if (tag == 74) {
                TournamentIdArgs value = new TournamentIdArgs(14);
                input.readMessage(value);
                this.hasResetTableRequest = true;
                this.resetTableRequest = value;
            } else if (tag == 82) {
                CreateTableRequest value = new CreateTableRequest(0);
                input.readMessage(value);
                this.hasCreateTableRequest = true;
                this.createTableRequest = value;
            } else if (tag == 90) {
                SitDownSpectatorRequest value = new SitDownSpectatorRequest();
                input.readMessage(value);
                this.hasSitDownSpectatorRequest = true;
                this.sitDownSpectatorRequest = value;
            } else if (tag == 98) {
                TournamentStateRequest value = new TournamentStateRequest(3);
                input.readMessage(value);
                this.hasPartyTypeRequest = true;
                this.partyTypeRequest = value;
            } else if (tag == 106) {
                TablesListSubscribeRequest value = new TablesListSubscribeRequest();
                input.readMessage(value);
                this.hasTablesListSubscribe = true;
                this.tablesListSubscribe = value;
            } else if (tag == 114) {
                EmptyMessage value = new EmptyMessage(12);
                input.readMessage(value);
                this.hasLogoutRequest = true;
                this.logoutRequest = value;
            } else if (tag == 122) {
                BytesMessage value = new BytesMessage(8);
                input.readMessage(value);
                this.hasRandomPlayersRequest = true;
                this.randomPlayersRequest = value;
            } else if (tag == 130) {
                TournamentIdArgs value = new TournamentIdArgs(9);
                input.readMessage(value);
                this.hasStandUpRequest = true;
                this.standUpRequest = value;
            } else if (tag == 138) {
                LongStringRequest value = new LongStringRequest(1);
                input.readMessage(value);
                this.hasTablePasswordRequest = true;
                this.tablePasswordRequest = value;
            } else if (tag == 146) {
                TournamentStateRequest value = new TournamentStateRequest(2);
                input.readMessage(value);
                this.hasSetTableParameterRequest = true;
                this.setTableParameterRequest = value;
            } else if (tag == 154) {
                TournamentIdArgs value = new TournamentIdArgs(11);
                input.readMessage(value);
                this.hasUnsubscribePlayerStatus = true;
                this.unsubscribePlayerStatus = value;
            } else if (tag == 162) {
                BytesMessage value = new BytesMessage(9);
                input.readMessage(value);
                this.hasTableEventsFiltersRequest = true;
                this.tableEventsFiltersRequest = value;
            } else if (tag == 170) {
                SitOutRequest value = new SitOutRequest();
                input.readMessage(value);
                this.hasSitOutRequest = true;
                this.sitOutRequest = value;
            } else if (tag == 178) {
                TournamentIdArgs value = new TournamentIdArgs(10);
                input.readMessage(value);
                this.hasSubscribePlayerStatus = true;
                this.subscribePlayerStatus = value;
            } else if (tag == 186) {
                TableEventsRequest value = new TableEventsRequest(1);
                input.readMessage(value);
                this.hasTableCreationParametersRequest = true;
                this.tableCreationParametersRequest = value;
            } else if (tag == 194) {
                IdPairRequest value = new IdPairRequest(9);
                input.readMessage(value);
                this.hasKickUserRequest = true;
                this.kickUserRequest = value;
            } else if (tag == 202) {
                RegistrationRequest value = new RegistrationRequest(1);
                input.readMessage(value);
                this.hasGameMessage = true;
                this.gameMessage = value;
            } else if (tag == 210) {
                TableInfoRequest value = new TableInfoRequest();
                input.readMessage(value);
                this.hasTableInfoRequest = true;
                this.tableInfoRequest = value;
            } else if (tag == 218) {
                ConfirmInvitationRequest value = new ConfirmInvitationRequest();
                input.readMessage(value);
                this.hasConfirmInvitation = true;
                this.confirmInvitation = value;
            } else if (tag == 226) {
                BytesMessage value = new BytesMessage(5);
                input.readMessage(value);
                this.hasGameModuleInfoRequest = true;
                this.gameModuleInfoRequest = value;
            } else if (tag == 234) {
                TournamentIdArgs value = new TournamentIdArgs(6);
                input.readMessage(value);
                this.hasAddToWaitingQueueRequest = true;
                this.addToWaitingQueueRequest = value;
            } else if (tag == 242) {
                TournamentIdArgs value = new TournamentIdArgs(12);
                input.readMessage(value);
                this.hasRemoveFromWaitingQueueRequest = true;
                this.removeFromWaitingQueueRequest = value;
            } else if (tag == 250) {
                TournamentIdArgs value = new TournamentIdArgs(8);
                input.readMessage(value);
                this.hasSimilarTableRequest = true;
                this.similarTableRequest = value;
            } else if (tag == 258) {
                TableEventsRequest value = new TableEventsRequest(2);
                input.readMessage(value);
                this.hasQuickGameJoinRequest = true;
                this.quickGameJoinRequest = value;
            } else if (tag == 266) {
                IdPairRequest value = new IdPairRequest(7);
                input.readMessage(value);
                this.hasAddBuyInRequest = true;
                this.addBuyInRequest = value;
            } else if (tag == 274) {
                AckMessage value = new AckMessage();
                input.readMessage(value);
                this.hasAck = true;
                this.ack = value;
            } else if (tag == 402) {
                AuthResponse value = new AuthResponse();
                input.readMessage(value);
                this.hasAuthResponse = true;
                this.authResponse = value;
            } else if (tag == 410) {
                Player value = new Player();
                input.readMessage(value);
                this.hasServiceResponse = true;
                this.serviceResponse = value;
            } else if (tag == 418) {
                GameEventMessage value = new GameEventMessage();
                input.readMessage(value);
                this.hasGameEvent = true;
                this.gameEvent = value;
            } else if (tag == 426) {
                ComeUpSpectatorResponse value = new ComeUpSpectatorResponse();
                input.readMessage(value);
                this.hasComeUpSpectatorResponse = true;
                this.comeUpSpectatorResponse = value;
            } else if (tag == 434) {
                SequencedMessage value = new SequencedMessage(0);
                input.readMessage(value);
                this.hasLeaveSpectatorResponse = true;
                this.leaveSpectatorResponse = value;
            } else if (tag == 442) {
                SitDownResponse value = new SitDownResponse();
                input.readMessage(value);
                this.hasSitDownResponse = true;
                this.sitDownResponse = value;
            } else if (tag == 450) {
                StandUpResponse value = new StandUpResponse();
                input.readMessage(value);
                this.hasStandUpResponse = true;
                this.standUpResponse = value;
            } else if (tag == 458) {
                AddBuyInResponse value = new AddBuyInResponse();
                input.readMessage(value);
                this.hasAddBuyInResponse = true;
                this.addBuyInResponse = value;
            } else if (tag == 466) {
                ChangeSitOutResponse value = new ChangeSitOutResponse();
                input.readMessage(value);
                this.hasChangeSitOutResponse = true;
                this.changeSitOutResponse = value;
            } else if (tag == 474) {
                SessionParameterResponse value = new SessionParameterResponse();
                input.readMessage(value);
                this.hasSessionParameterResponse = true;
                this.sessionParameterResponse = value;
            } else if (tag == 482) {
                SpectatorReadyResponse value = new SpectatorReadyResponse();
                input.readMessage(value);
                this.hasSpectatorReadyResponse = true;
                this.spectatorReadyResponse = value;
            } else if (tag == 490) {
                SequencedMessage value = new SequencedMessage(1);
                input.readMessage(value);
                this.hasGameMoveError = true;
                this.gameMoveError = value;
            } else if (tag == 498) {
                PlayersInfoResponse value = new PlayersInfoResponse();
                input.readMessage(value);
                this.hasGetPlayersResponse = true;
                this.getPlayersResponse = value;
            } else if (tag == 506) {
                SpectatorsResponse value = new SpectatorsResponse();
                input.readMessage(value);
                this.hasGetSpectatorsResponse = true;
                this.getSpectatorsResponse = value;
            } else if (tag == 514) {
                TablesListSubscribeReply value = new TablesListSubscribeReply();
                input.readMessage(value);
                this.hasTablesListSubscribeReply = true;
                this.tablesListSubscribeReply = value;
            } else if (tag == 522) {
                TableEventsFiltersReply value = new TableEventsFiltersReply();
                input.readMessage(value);
                this.hasTableEventsFiltersReply = true;
                this.tableEventsFiltersReply = value;
            } else if (tag == 530) {
                TableCreationParametersReply value = new TableCreationParametersReply();
                input.readMessage(value);
                this.hasTableCreationParametersReply = true;
                this.tableCreationParametersReply = value;
            } else if (tag == 538) {
                CreateTableReply value = new CreateTableReply();
                input.readMessage(value);
                this.hasCreateTableReply = true;
                this.createTableReply = value;
            } else if (tag == 546) {
                PlayerTablesReply value = new PlayerTablesReply();
                input.readMessage(value);
                this.hasPlayerTablesReply = true;
                this.playerTablesReply = value;
            } else if (tag == 554) {
                RandomPlayersReply value = new RandomPlayersReply();
                input.readMessage(value);
                this.hasRandomPlayersReply = true;
                this.randomPlayersReply = value;
            } else if (tag == 562) {
                TableInfoReply value = new TableInfoReply();
                input.readMessage(value);
                this.hasTableInfoReply = true;
                this.tableInfoReply = value;
            } else if (tag == 570) {
                TablePasswordReply value = new TablePasswordReply();
                input.readMessage(value);
                this.hasTablePasswordReply = true;
                this.tablePasswordReply = value;
            } else if (tag == 578) {
                KickUserReply value = new KickUserReply();
                input.readMessage(value);
                this.hasKickUserReply = true;
                this.kickUserReply = value;
            } else if (tag == 586) {
                InvitationReply value = new InvitationReply();
                input.readMessage(value);
                this.hasInvitationReply = true;
                this.invitationReply = value;
            } else if (tag == 594) {
                ConfirmInvitationReply value = new ConfirmInvitationReply();
                input.readMessage(value);
                this.hasConfirmInvitationReply = true;
                this.confirmInvitationReply = value;
            } else if (tag == 602) {
                GameModuleInfoReply value = new GameModuleInfoReply();
                input.readMessage(value);
                this.hasGameModuleInfoReply = true;
                this.gameModuleInfoReply = value;
            } else if (tag == 610) {
                QuickGameJoinReply value = new QuickGameJoinReply();
                input.readMessage(value);
                this.hasQuickGameJoinReply = true;
                this.quickGameJoinReply = value;
            } else if (tag == 618) {
                WaitingQueueAddReply value = new WaitingQueueAddReply();
                input.readMessage(value);
                this.hasWaitingQueueAddReply = true;
                this.waitingQueueAddReply = value;
            } else if (tag == 626) {
                WaitingQueueRemoveReply value = new WaitingQueueRemoveReply();
                input.readMessage(value);
                this.hasWaitingQueueRemoveReply = true;
                this.waitingQueueRemoveReply = value;
            } else if (tag == 634) {
                SimilarTableReply value = new SimilarTableReply();
                input.readMessage(value);
                this.hasSimilarTableReply = true;
                this.similarTableReply = value;
            } else if (tag == 802) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasJoinToTableResponse = true;
                this.joinToTableResponse = value;
            } else if (tag == 810) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasRejoinResponse = true;
                this.rejoinResponse = value;
            } else if (tag == 818) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasReplaceTableResponse = true;
                this.replaceTableResponse = value;
            } else if (tag == 826) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasCallChangeResponse = true;
                this.callChangeResponse = value;
            } else if (tag == 834) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasAddTimeResponse = true;
                this.addTimeResponse = value;
            } else if (tag == 842) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasDictionaryAddWordResponse = true;
                this.dictionaryAddWordResponse = value;
            } else if (tag == 850) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasTimerStatusResponse = true;
                this.timerStatusResponse = value;
            } else if (tag == 858) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasQuorumStatusResponse = true;
                this.quorumStatusResponse = value;
            } else if (tag == 866) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasVoteForNewGameResponse = true;
                this.voteForNewGameResponse = value;
            } else if (tag == 874) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasVoteForRematchResponse = true;
                this.voteForRematchResponse = value;
            } else if (tag == 882) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasVoteResponse = true;
                this.voteResponse = value;
            } else if (tag == 890) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasVoteStatusResponse = true;
                this.voteStatusResponse = value;
            } else if (tag == 898) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasBasePlayerInfoResponse = true;
                this.basePlayerInfoResponse = value;
            } else if (tag == 906) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasChangeFreeWordStateResponse = true;
                this.changeFreeWordStateResponse = value;
            } else if (tag == 914) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasEffectResponse = true;
                this.effectResponse = value;
            } else if (tag == 922) {
                TableActionResponse value = new TableActionResponse();
                input.readMessage(value);
                this.hasAddItemResponse = true;
                this.addItemResponse = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasIdList) {
            output.writeMessage(1, this.idList);
        }
        if (this.hasEnterTableRequest) {
            output.writeMessage(2, this.enterTableRequest);
        }
        if (this.hasComeUpSpectatorRequest) {
            output.writeMessage(3, this.comeUpSpectatorRequest);
        }
        if (this.hasGetPlayersRequest) {
            output.writeMessage(4, this.getPlayersRequest);
        }
        if (this.hasGetSpectatorsRequest) {
            output.writeMessage(5, this.getSpectatorsRequest);
        }
        if (this.hasInviteRequest) {
            output.writeMessage(6, this.inviteRequest);
        }
        if (this.hasPlayerTablesRequest) {
            output.writeMessage(7, this.playerTablesRequest);
        }
        if (this.hasTablesLimitRequest) {
            output.writeMessage(8, this.tablesLimitRequest);
        }
        if (this.hasResetTableRequest) {
            output.writeMessage(9, this.resetTableRequest);
        }
        if (this.hasCreateTableRequest) {
            output.writeMessage(10, this.createTableRequest);
        }
        if (this.hasSitDownSpectatorRequest) {
            output.writeMessage(11, this.sitDownSpectatorRequest);
        }
        if (this.hasPartyTypeRequest) {
            output.writeMessage(12, this.partyTypeRequest);
        }
        if (this.hasTablesListSubscribe) {
            output.writeMessage(13, this.tablesListSubscribe);
        }
        if (this.hasLogoutRequest) {
            output.writeMessage(14, this.logoutRequest);
        }
        if (this.hasRandomPlayersRequest) {
            output.writeMessage(15, this.randomPlayersRequest);
        }
        if (this.hasStandUpRequest) {
            output.writeMessage(16, this.standUpRequest);
        }
        if (this.hasTablePasswordRequest) {
            output.writeMessage(17, this.tablePasswordRequest);
        }
        if (this.hasSetTableParameterRequest) {
            output.writeMessage(18, this.setTableParameterRequest);
        }
        if (this.hasUnsubscribePlayerStatus) {
            output.writeMessage(19, this.unsubscribePlayerStatus);
        }
        if (this.hasTableEventsFiltersRequest) {
            output.writeMessage(20, this.tableEventsFiltersRequest);
        }
        if (this.hasSitOutRequest) {
            output.writeMessage(21, this.sitOutRequest);
        }
        if (this.hasSubscribePlayerStatus) {
            output.writeMessage(22, this.subscribePlayerStatus);
        }
        if (this.hasTableCreationParametersRequest) {
            output.writeMessage(23, this.tableCreationParametersRequest);
        }
        if (this.hasKickUserRequest) {
            output.writeMessage(24, this.kickUserRequest);
        }
        if (this.hasGameMessage) {
            output.writeMessage(25, this.gameMessage);
        }
        if (this.hasTableInfoRequest) {
            output.writeMessage(26, this.tableInfoRequest);
        }
        if (this.hasConfirmInvitation) {
            output.writeMessage(27, this.confirmInvitation);
        }
        if (this.hasGameModuleInfoRequest) {
            output.writeMessage(28, this.gameModuleInfoRequest);
        }
        if (this.hasAddToWaitingQueueRequest) {
            output.writeMessage(29, this.addToWaitingQueueRequest);
        }
        if (this.hasRemoveFromWaitingQueueRequest) {
            output.writeMessage(30, this.removeFromWaitingQueueRequest);
        }
        if (this.hasSimilarTableRequest) {
            output.writeMessage(31, this.similarTableRequest);
        }
        if (this.hasQuickGameJoinRequest) {
            output.writeMessage(32, this.quickGameJoinRequest);
        }
        if (this.hasAddBuyInRequest) {
            output.writeMessage(33, this.addBuyInRequest);
        }
        if (this.hasAck) {
            output.writeMessage(34, this.ack);
        }
        if (this.hasAuthResponse) {
            output.writeMessage(50, this.authResponse);
        }
        if (this.hasServiceResponse) {
            output.writeMessage(51, this.serviceResponse);
        }
        if (this.hasGameEvent) {
            output.writeMessage(52, this.gameEvent);
        }
        if (this.hasComeUpSpectatorResponse) {
            output.writeMessage(53, this.comeUpSpectatorResponse);
        }
        if (this.hasLeaveSpectatorResponse) {
            output.writeMessage(54, this.leaveSpectatorResponse);
        }
        if (this.hasSitDownResponse) {
            output.writeMessage(55, this.sitDownResponse);
        }
        if (this.hasStandUpResponse) {
            output.writeMessage(56, this.standUpResponse);
        }
        if (this.hasAddBuyInResponse) {
            output.writeMessage(57, this.addBuyInResponse);
        }
        if (this.hasChangeSitOutResponse) {
            output.writeMessage(58, this.changeSitOutResponse);
        }
        if (this.hasSessionParameterResponse) {
            output.writeMessage(59, this.sessionParameterResponse);
        }
        if (this.hasSpectatorReadyResponse) {
            output.writeMessage(60, this.spectatorReadyResponse);
        }
        if (this.hasGameMoveError) {
            output.writeMessage(61, this.gameMoveError);
        }
        if (this.hasGetPlayersResponse) {
            output.writeMessage(62, this.getPlayersResponse);
        }
        if (this.hasGetSpectatorsResponse) {
            output.writeMessage(63, this.getSpectatorsResponse);
        }
        if (this.hasTablesListSubscribeReply) {
            output.writeMessage(64, this.tablesListSubscribeReply);
        }
        if (this.hasTableEventsFiltersReply) {
            output.writeMessage(65, this.tableEventsFiltersReply);
        }
        if (this.hasTableCreationParametersReply) {
            output.writeMessage(66, this.tableCreationParametersReply);
        }
        if (this.hasCreateTableReply) {
            output.writeMessage(67, this.createTableReply);
        }
        if (this.hasPlayerTablesReply) {
            output.writeMessage(68, this.playerTablesReply);
        }
        if (this.hasRandomPlayersReply) {
            output.writeMessage(69, this.randomPlayersReply);
        }
        if (this.hasTableInfoReply) {
            output.writeMessage(70, this.tableInfoReply);
        }
        if (this.hasTablePasswordReply) {
            output.writeMessage(71, this.tablePasswordReply);
        }
        if (this.hasKickUserReply) {
            output.writeMessage(72, this.kickUserReply);
        }
        if (this.hasInvitationReply) {
            output.writeMessage(73, this.invitationReply);
        }
        if (this.hasConfirmInvitationReply) {
            output.writeMessage(74, this.confirmInvitationReply);
        }
        if (this.hasGameModuleInfoReply) {
            output.writeMessage(75, this.gameModuleInfoReply);
        }
        if (this.hasQuickGameJoinReply) {
            output.writeMessage(76, this.quickGameJoinReply);
        }
        if (this.hasWaitingQueueAddReply) {
            output.writeMessage(77, this.waitingQueueAddReply);
        }
        if (this.hasWaitingQueueRemoveReply) {
            output.writeMessage(78, this.waitingQueueRemoveReply);
        }
        if (this.hasSimilarTableReply) {
            output.writeMessage(79, this.similarTableReply);
        }
        if (this.hasJoinToTableResponse) {
            output.writeMessage(100, this.joinToTableResponse);
        }
        if (this.hasRejoinResponse) {
            output.writeMessage(101, this.rejoinResponse);
        }
        if (this.hasReplaceTableResponse) {
            output.writeMessage(102, this.replaceTableResponse);
        }
        if (this.hasCallChangeResponse) {
            output.writeMessage(103, this.callChangeResponse);
        }
        if (this.hasAddTimeResponse) {
            output.writeMessage(104, this.addTimeResponse);
        }
        if (this.hasDictionaryAddWordResponse) {
            output.writeMessage(105, this.dictionaryAddWordResponse);
        }
        if (this.hasTimerStatusResponse) {
            output.writeMessage(106, this.timerStatusResponse);
        }
        if (this.hasQuorumStatusResponse) {
            output.writeMessage(107, this.quorumStatusResponse);
        }
        if (this.hasVoteForNewGameResponse) {
            output.writeMessage(108, this.voteForNewGameResponse);
        }
        if (this.hasVoteForRematchResponse) {
            output.writeMessage(109, this.voteForRematchResponse);
        }
        if (this.hasVoteResponse) {
            output.writeMessage(110, this.voteResponse);
        }
        if (this.hasVoteStatusResponse) {
            output.writeMessage(111, this.voteStatusResponse);
        }
        if (this.hasBasePlayerInfoResponse) {
            output.writeMessage(112, this.basePlayerInfoResponse);
        }
        if (this.hasChangeFreeWordStateResponse) {
            output.writeMessage(113, this.changeFreeWordStateResponse);
        }
        if (this.hasEffectResponse) {
            output.writeMessage(114, this.effectResponse);
        }
        if (this.hasAddItemResponse) {
            output.writeMessage(115, this.addItemResponse);
        }
    }
}
